package app.logging;

import crashlytics.CrashlyticsProxy;

import http.ChannelDeleteAdapter;
import http.ChannelUpdateAdapter;
import http.HttpResponse;

import interceptors.InterceptorChain;

import listeners.BaseTimelineViewHolder;

import requests.HttpRequest;

import runtime.KotlinIntrinsics;

/**
 * Records the file part of each outgoing request URL in the crash reporter, so a crash report
 * shows the last request that was started.
 */
public final class LastRequestInterceptor implements ChannelDeleteAdapter {
    public final BaseTimelineViewHolder listener;

    public LastRequestInterceptor(BaseTimelineViewHolder capturedRequestListener) {
        KotlinIntrinsics.checkNotNullParameter(capturedRequestListener, "listener");
        this.listener = capturedRequestListener;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        KotlinIntrinsics.checkNotNullParameter(chain, "chain");
        HttpRequest request = chain.request;
        // The URL is read before the request proceeds, so the value is stored even when the call
        // later fails or throws.
        String url = ((ChannelUpdateAdapter) request.url).toUrl().getFile();
        KotlinIntrinsics.checkNotNullExpressionValue(url, "getFile(...)");
        BaseTimelineViewHolder requestListener = this.listener;
        requestListener.getClass();
        KotlinIntrinsics.checkNotNullParameter(url, "url");
        CrashlyticsProxy crashlyticsProxy = (CrashlyticsProxy) requestListener.tracker;
        crashlyticsProxy.getClass();
        KotlinIntrinsics.checkNotNullParameter(url, "value");
        // the path of the latest request is only recorded while reporting is enabled
        if (crashlyticsProxy.enabled) {
            crashlyticsProxy.reporter.putValue("LastRequest", url);
        }
        // The request is passed on unchanged; this interceptor only observes it.
        return chain.proceed(request);
    }
}
