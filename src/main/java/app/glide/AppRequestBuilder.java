/*
 * A Glide RequestBuilder whose option and load methods return it typed as AppRequestBuilder, so
 * chained calls keep this subclass. Almost every override calls the superclass and casts the
 * result. The casts rely on the superclass returning this builder or a copy of the same class; a
 * result of any other class would throw ClassCastException. AppRequestManager creates these
 * builders, so requests started there get this type.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class AppRequestBuilder extends RequestBuilder {
    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions disallowHardwareConfig() {
        return (AppRequestBuilder) super.disallowHardwareConfig();
    }

    @Override
    public final BaseRequestOptions transform(Transformation p1) {
        return (AppRequestBuilder) super.transform(p1);
    }

    @Override
    public final BaseRequestOptions transform(Transformation[] p1) {
        return (AppRequestBuilder) super.transform(p1);
    }

    @Override
    public final BaseRequestOptions dontTransform() {
        return (AppRequestBuilder) super.dontTransform();
    }

    @Override
    public final RequestBuilder addListener(RequestListener requestListener) {
        // addListener keeps the listeners already set and adds one more, while listener below
        // replaces them; both come back as this class.
        return (AppRequestBuilder) super.addListener(requestListener);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions requestOptions) {
        return (AppRequestBuilder) super.apply(requestOptions);
    }

    @Override
    public final RequestBuilder listener(RequestListener requestListener) {
        return (AppRequestBuilder) super.listener(requestListener);
    }

    @Override
    public final RequestBuilder load(Drawable colorDrawable) {
        return (AppRequestBuilder) super.load(colorDrawable);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (AppRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(Object modelSource) {
        return (AppRequestBuilder) super.load(modelSource);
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
    public final RequestBuilder transition(TransitionOptions transitionOptions) {
        return (AppRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    public final BaseRequestOptions centerInside() {
        return (AppRequestBuilder) super.centerInside();
    }

    /**
     * The cast holds because the copy keeps this object's class.
     */
    @Override
    public final RequestBuilder clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public final BaseRequestOptions decode(Class cls) {
        return (AppRequestBuilder) super.decode(cls);
    }

    @Override
    public final BaseRequestOptions format(DecodeFormat textFormat) {
        return (AppRequestBuilder) super.format(textFormat);
    }

    @Override
    public final BaseRequestOptions dontAnimate() {
        return (AppRequestBuilder) super.dontAnimate();
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy transformation) {
        // Rather than calling the superclass downsample, this stores the strategy under
        // DownsampleStrategy.OPTION through this class's own set, so the option follows the same
        // path and cast as any other.
        return (AppRequestBuilder) set(DownsampleStrategy.OPTION, transformation);
    }

    @Override
    public final BaseRequestOptions error(int i) {
        return (AppRequestBuilder) super.error(i);
    }

    @Override
    public final BaseRequestOptions centerCrop() {
        return (AppRequestBuilder) super.centerCrop();
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        return (AppRequestBuilder) super.fitCenter();
    }

    @Override
    public final BaseRequestOptions lock() {
        // Returns this same instance instead of the superclass result, so no cast is needed here.
        super.lock();
        return this;
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions optionalCircleCrop() {
        return (AppRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public final BaseRequestOptions override(int i, int i2) {
        return (AppRequestBuilder) super.override(i, i2);
    }

    @Override
    public final BaseRequestOptions placeholder(int i) {
        return (AppRequestBuilder) super.placeholder(i);
    }

    @Override
    public final BaseRequestOptions placeholder(Drawable drawable) {
        return (AppRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object obj) {
        return (AppRequestBuilder) super.set(option, obj);
    }

    /**
     * Takes the same four arguments as RequestBuilder; AppRequestManager.as calls this with its
     * glide, itself, the resource class and its context.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }
}
