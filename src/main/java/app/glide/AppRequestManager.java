/*
 * A Glide RequestManager that builds AppRequestBuilder instances, so callers get the app's builder
 * type from every entry point here. as creates the builder and asDrawable goes straight through
 * it; the other as and load methods cast what the superclass returns. setRequestOptions makes sure
 * the default options it stores are AppRequestOptions.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends RequestManager {
    @Override
    public final RequestBuilder as(Class cls) {
        // Each builder starts here, tied to this manager and sharing its glide and context fields.
        return new AppRequestBuilder(glide, this, cls, context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (AppRequestBuilder) as(Drawable.class);
    }

    @Override
    public final RequestBuilder asFile() {
        return (AppRequestBuilder) super.asFile();
    }

    @Override
    public final RequestBuilder asGif() {
        return (AppRequestBuilder) super.asGif();
    }

    @Override
    public final RequestBuilder load(Drawable colorDrawable) {
        return (AppRequestBuilder) super.load(colorDrawable);
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (AppRequestBuilder) super.load(num);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (AppRequestBuilder) super.load(str);
    }

    @Override
    public final void setRequestOptions(RequestOptions requestOptions) {
        // Options already of this class are stored as given; any other RequestOptions are merged
        // into a fresh AppRequestOptions through withOptions, so later option calls still return
        // AppRequestOptions.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new AppRequestOptions().withOptions(requestOptions));
        }
    }

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
