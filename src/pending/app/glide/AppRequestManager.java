package app.glide;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import manager.Lifecycle;
import manager.TreeNode;

import request.RequestOptions;

public final class AppRequestManager extends RequestManager {
    @Override
    public final RequestBuilder b(Class cls) {
        // Every builder this manager creates is an AppRequestBuilder, which is why the casts in
        // the other overrides hold.
        return new AppRequestBuilder(glide, this, cls, context);
    }

    @Override
    public final RequestBuilder f() {
        return (AppRequestBuilder) super.f();
    }

    @Override
    public final RequestBuilder j() {
        // Drawable loads go through b, so they also get the app builder type.
        return (AppRequestBuilder) b(Drawable.class);
    }

    @Override
    public final RequestBuilder o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public final RequestBuilder q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public final RequestBuilder r(ColorDrawable colorDrawable) {
        return (AppRequestBuilder) super.r(colorDrawable);
    }

    @Override
    public final RequestBuilder s(Integer num) {
        return (AppRequestBuilder) super.s(num);
    }

    @Override
    public final RequestBuilder t(String str) {
        return (AppRequestBuilder) super.t(str);
    }

    @Override
    public final void v(RequestOptions requestOptions) {
        // Options already of the app type are applied as given; any other options are first merged
        // into a fresh AppRequestOptions so stored options stay of that type.
        if (requestOptions instanceof AppRequestOptions) {
            super.v(requestOptions);
        } else {
            super.v(new AppRequestOptions().withOptions(requestOptions));
        }
    }

    public AppRequestManager(Glide glide, Lifecycle lifecycle, TreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
