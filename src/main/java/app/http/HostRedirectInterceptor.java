/*
 * Sends requests aimed at the placeholder host to the host stored in SessionPreferences. It then
 * adds the stored context path to the front of their path. Requests to any other host, and all
 * requests while no host is stored, pass through unchanged.
 */
package app.http;

import app.di.FormatUtils;

import java.io.IOException;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.database.converter.SessionPreferences;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HostRedirectInterceptor implements Interceptor {
    public final SessionPreferences sharedPrefsStorage;

    public HostRedirectInterceptor(SessionPreferences sessionPreferences) {
        Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefsStorage");
        this.sharedPrefsStorage = sessionPreferences;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        SessionPreferences sharedPrefsStorage = this.sharedPrefsStorage;
        String host = sharedPrefsStorage.getHost();
        // isBlank treats both an empty host and a whitespace-only host as unset.
        boolean hasHost = !StringsKt.isBlank(host);
        Request request = chain.request();
        // Requests to the placeholder host are redirected to the configured host.
        if (hasHost && Intrinsics.areEqual(request.url().host(), "dev.workspace.example")) {
            try {
                HttpUrl.Builder urlBuilder = request.url().newBuilder();
                // OkHttp's HttpUrl.Builder.host throws IllegalArgumentException for a host it
                // cannot parse, which leads to the catch below.
                urlBuilder.host(host);
                HttpUrl url = urlBuilder.build();
                Request.Builder requestBuilder = request.newBuilder();
                Intrinsics.checkNotNullParameter(url, "url");
                requestBuilder.url(url);
                request = requestBuilder.build();
            } catch (Exception e) {
                // A signed-in user gets the error. Before sign-in the bad host is only logged, and
                // the request keeps its placeholder host.
                if (sharedPrefsStorage.isLoggedIn()) {
                    throw e;
                }
                Timber.d(FormatUtils.concatString("User typed in a wrong host: ", host));
            }
            // The path prefix is applied even when the host swap above failed.
            if (!request.url().pathSegments().isEmpty()) {
                String contextPath = sharedPrefsStorage.getContextPath();
                String firstSegment = request.url().pathSegments().get(0);
                // No prefix is added when the first segment already equals the context path, or
                // when it is "manage" or "assets". For example, with context "portal", "/files/1"
                // becomes "/portal/files/1".
                if (!Intrinsics.areEqual(firstSegment, contextPath) && !Intrinsics.areEqual(firstSegment, "manage") && !Intrinsics.areEqual(firstSegment, "assets")) {
                    HttpUrl.Builder urlBuilder = request.url().newBuilder();
                    urlBuilder.encodedPath("/" + contextPath + request.url().encodedPath());
                    HttpUrl url = urlBuilder.build();
                    Request.Builder requestBuilder = request.newBuilder();
                    Intrinsics.checkNotNullParameter(url, "url");
                    requestBuilder.url(url);
                    request = requestBuilder.build();
                }
            }
        }
        return chain.proceed(request);
    }
}
