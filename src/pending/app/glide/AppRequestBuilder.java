package app.glide;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.text.TextFormat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import source.ModelSource;

import load.Option;
import load.Strategy;
import load.Transformation2;

import bitmap.Transformation;
import bitmap.Transformations;

import request.BaseRequestOptions;
import request.RequestListener;

/**
 * Builder counterpart of AppRequestOptions; every chainable call is overridden to return
 * AppRequestBuilder so chains stay on this type.
 */
public final class AppRequestBuilder extends RequestBuilder {
    @Override
    public final BaseRequestOptions A(Strategy strategy) {
        return (AppRequestBuilder) super.A(strategy);
    }

    @Override
    public final BaseRequestOptions B() {
        return (AppRequestBuilder) super.B();
    }

    @Override
    public final BaseRequestOptions C(Transformation2 p1) {
        // Routes through D with true instead of super.C, matching AppRequestOptions.
        return (AppRequestBuilder) D(p1, true);
    }

    @Override
    public final BaseRequestOptions G(Transformation2[] p1) {
        return (AppRequestBuilder) super.G(p1);
    }

    @Override
    public final BaseRequestOptions H() {
        return (AppRequestBuilder) super.H();
    }

    @Override
    public final RequestBuilder I(RequestListener requestListener) {
        return (AppRequestBuilder) super.I(requestListener);
    }

    @Override
    public final RequestBuilder J_2(BaseRequestOptions requestOptions) {
        return (AppRequestBuilder) super.J_2(requestOptions);
    }

    @Override
    public final RequestBuilder L_2() {
        return (AppRequestBuilder) super.L_2();
    }

    @Override
    public final RequestBuilder O(RequestListener requestListener) {
        return (AppRequestBuilder) super.O(requestListener);
    }

    @Override
    public final RequestBuilder P(ColorDrawable colorDrawable) {
        return (AppRequestBuilder) super.P(colorDrawable);
    }

    @Override
    public final RequestBuilder Q(Uri uri) {
        // Uri, ModelSource and String models all funnel into U, so they share the same loading
        // path.
        return (AppRequestBuilder) U(uri);
    }

    @Override
    public final RequestBuilder R(ModelSource modelSource) {
        return (AppRequestBuilder) U(modelSource);
    }

    @Override
    public final RequestBuilder S(Integer num) {
        return (AppRequestBuilder) super.S(num);
    }

    @Override
    public final RequestBuilder T(String str) {
        return (AppRequestBuilder) U(str);
    }

    @Override
    public final RequestBuilder W(TransitionOptions transitionOptions) {
        return (AppRequestBuilder) super.W(transitionOptions);
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions requestOptions) {
        // Merging options is done through J_2, so a and J_2 behave identically here.
        return (AppRequestBuilder) super.J_2(requestOptions);
    }

    @Override
    public final BaseRequestOptions c() {
        return (AppRequestBuilder) super.c();
    }

    @Override
    public final Object clone() {
        // clone and f_4 both go through L_2, so every copy path yields the same builder copy.
        return (AppRequestBuilder) super.L_2();
    }

    @Override
    public final BaseRequestOptions f_4() {
        return (AppRequestBuilder) super.L_2();
    }

    @Override
    public final BaseRequestOptions g(Class cls) {
        return (AppRequestBuilder) super.g(cls);
    }

    @Override
    public final BaseRequestOptions h(TextFormat textFormat) {
        return (AppRequestBuilder) super.h(textFormat);
    }

    @Override
    public final BaseRequestOptions i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public final BaseRequestOptions j(Transformation transformation) {
        // The transformation is stored as an option under Transformations.TRANSFORMATION rather
        // than passed to super.j.
        return (AppRequestBuilder) z(Transformations.TRANSFORMATION, transformation);
    }

    @Override
    public final BaseRequestOptions k(int i) {
        return (AppRequestBuilder) super.k(i);
    }

    @Override
    public final BaseRequestOptions l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final BaseRequestOptions m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final BaseRequestOptions o() {
        // Sets A0 and returns this directly; unlike the other overrides this one makes no copy.
        A0 = true;
        return this;
    }

    @Override
    public final BaseRequestOptions p() {
        return (AppRequestBuilder) super.p();
    }

    @Override
    public final BaseRequestOptions q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public final BaseRequestOptions r() {
        return (AppRequestBuilder) super.r();
    }

    @Override
    public final BaseRequestOptions t(int i, int i2) {
        return (AppRequestBuilder) super.t(i, i2);
    }

    @Override
    public final BaseRequestOptions u(int i) {
        return (AppRequestBuilder) super.u(i);
    }

    @Override
    public final BaseRequestOptions v(Drawable drawable) {
        return (AppRequestBuilder) super.v(drawable);
    }

    @Override
    public final BaseRequestOptions w() {
        return (AppRequestBuilder) super.w();
    }

    @Override
    public final BaseRequestOptions z(Option option, Object obj) {
        return (AppRequestBuilder) super.z(option, obj);
    }

    /**
     * Arguments are passed straight to RequestBuilder; cls is the resource class the builder
     * loads.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }
}
