package app.glide;

import android.graphics.drawable.Drawable;

import app.text.TextFormat;

import load.Option;
import load.Strategy;
import load.Transformation2;

import bitmap.Transformation;
import bitmap.Transformations;

import request.BaseRequestOptions;
import request.RequestOptions;

/**
 * Overrides each chainable option so it hands back this subtype, letting callers keep chaining
 * without a cast.
 */
public final class AppRequestOptions extends RequestOptions {
    @Override
    public final BaseRequestOptions A(Strategy strategy) {
        return (AppRequestOptions) super.A(strategy);
    }

    @Override
    public final BaseRequestOptions B() {
        return (AppRequestOptions) super.B();
    }

    @Override
    public final BaseRequestOptions C(Transformation2 p1) {
        // Goes through D with true rather than super.C, so the transformation is applied through
        // that path.
        return (AppRequestOptions) D(p1, true);
    }

    @Override
    public final BaseRequestOptions G(Transformation2[] p1) {
        // Always throws; the array form of transformations is not supported on options built here.
        throw null;
    }

    @Override
    public final BaseRequestOptions H() {
        return (AppRequestOptions) super.H();
    }

    public final AppRequestOptions withOptions(RequestOptions requestOptions) {
        return (AppRequestOptions) super.a(requestOptions);
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions requestOptions) {
        return (AppRequestOptions) super.a(requestOptions);
    }

    @Override
    public final BaseRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final Object clone() {
        // clone delegates to f_4, so both produce the same kind of copy cast back to
        // AppRequestOptions.
        return (AppRequestOptions) super.f_4();
    }

    @Override
    public final BaseRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    public final BaseRequestOptions f_4() {
        return (AppRequestOptions) super.f_4();
    }

    @Override
    public final BaseRequestOptions g(Class cls) {
        return (AppRequestOptions) super.g(cls);
    }

    @Override
    public final BaseRequestOptions h(TextFormat textFormat) {
        return (AppRequestOptions) super.h(textFormat);
    }

    @Override
    public final BaseRequestOptions j(Transformation transformation) {
        // Stores the transformation as an option value under Transformations.TRANSFORMATION
        // instead of calling super.j.
        return (AppRequestOptions) z(Transformations.TRANSFORMATION, transformation);
    }

    @Override
    public final BaseRequestOptions k(int i) {
        return (AppRequestOptions) super.k(i);
    }

    @Override
    public final BaseRequestOptions l() {
        // Always throws, so l cannot be used on these options.
        throw null;
    }

    @Override
    public final BaseRequestOptions o() {
        // Only sets the A0 flag and returns this without a cast, so it never copies the options.
        A0 = true;
        return this;
    }

    @Override
    public final BaseRequestOptions p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    public final BaseRequestOptions q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public final BaseRequestOptions r() {
        return (AppRequestOptions) super.r();
    }

    @Override
    public final BaseRequestOptions t(int i, int i2) {
        return (AppRequestOptions) super.t(i, i2);
    }

    @Override
    public final BaseRequestOptions u(int i) {
        return (AppRequestOptions) super.u(i);
    }

    @Override
    public final BaseRequestOptions v(Drawable drawable) {
        return (AppRequestOptions) super.v(drawable);
    }

    @Override
    public final BaseRequestOptions w() {
        return (AppRequestOptions) super.w();
    }

    @Override
    public final BaseRequestOptions z(Option option, Object obj) {
        return (AppRequestOptions) super.z(option, obj);
    }
}
