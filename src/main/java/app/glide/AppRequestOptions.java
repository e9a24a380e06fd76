/*
 * A Glide RequestOptions subclass whose chainable option methods return AppRequestOptions, mostly
 * by casting the superclass result. withOptions applies another options object onto this one.
 * AppRequestManager uses it to turn plain options into this class before storing them as defaults.
 */
package app.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {
    @Override
    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppRequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    public final AppRequestOptions transform(Transformation p1) {
        return (AppRequestOptions) super.transform(p1);
    }

    @Override
    public final AppRequestOptions transform(Transformation[] p1) {
        throw null;
    }

    @Override
    public final AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    public final AppRequestOptions withOptions(RequestOptions requestOptions) {
        // Delegates to apply, so options set in the argument override matching ones here, and the
        // result is cast back to this class.
        return (AppRequestOptions) super.apply(requestOptions);
    }

    @Override
    public final AppRequestOptions apply(BaseRequestOptions requestOptions) {
        return (AppRequestOptions) super.apply(requestOptions);
    }

    @Override
    public final AppRequestOptions autoClone() {
        // After autoClone, later option calls work on a copy instead of this object, so the casts
        // must hold for copies too, as they keep this class.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public final AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public final AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    public final AppRequestOptions decode(Class cls) {
        return (AppRequestOptions) super.decode(cls);
    }

    @Override
    public final AppRequestOptions format(DecodeFormat textFormat) {
        return (AppRequestOptions) super.format(textFormat);
    }

    @Override
    public final AppRequestOptions downsample(DownsampleStrategy transformation) {
        // Stores the strategy under DownsampleStrategy.OPTION through this class's own set
        // override, the same path every other option takes.
        return (AppRequestOptions) set(DownsampleStrategy.OPTION, transformation);
    }

    @Override
    public final AppRequestOptions error(int i) {
        return (AppRequestOptions) super.error(i);
    }

    @Override
    public final AppRequestOptions centerCrop() {
        throw null;
    }

    @Override
    public final AppRequestOptions lock() {
        // Returns this same object rather than the superclass result, so no cast is needed.
        super.lock();
        return this;
    }

    @Override
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public final AppRequestOptions override(int i, int i2) {
        return (AppRequestOptions) super.override(i, i2);
    }

    @Override
    public final AppRequestOptions placeholder(int i) {
        return (AppRequestOptions) super.placeholder(i);
    }

    @Override
    public final AppRequestOptions placeholder(Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final AppRequestOptions set(Option option, Object obj) {
        // Every option stored here, including the downsample strategy, passes through this cast.
        return (AppRequestOptions) super.set(option, obj);
    }
}
