/*
 * Stores the path and query of each outgoing OkHttp request in the Crashlytics custom key
 * "LastRequest", then passes the request on unchanged, so a crash report carries the last request
 * that was started.
 */
package app.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class LastRequestInterceptor implements Interceptor {
    public final LastRequestListener listener;

    public LastRequestInterceptor(LastRequestListener capturedRequestListener) {
        Intrinsics.checkNotNullParameter(capturedRequestListener, "listener");
        this.listener = capturedRequestListener;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String url = request.url().url().getFile();
        Intrinsics.checkNotNullExpressionValue(url, "getFile(...)");
        LastRequestListener requestListener = this.listener;
        requestListener.getClass();
        Intrinsics.checkNotNullParameter(url, "url");
        FirebaseCrashlytics crashlyticsProxy = requestListener.tracker;
        crashlyticsProxy.getClass();
        Intrinsics.checkNotNullParameter(url, "value");
        // the path of the latest request is only recorded while reporting is enabled
        crashlyticsProxy.setCustomKey("LastRequest", url);
        // The key is written before proceeding and each request overwrites it, so a call that then
        // fails still leaves its own path recorded.
        return chain.proceed(request);
    }
}
