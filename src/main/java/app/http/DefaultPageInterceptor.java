/*
 * Adds the stored context path to the front of API request paths for signed-in users. A request is
 * rewritten only when all of the following hold: its first path segment names an ApiContext
 * constant, its host equals the stored host, and that segment differs from the stored context
 * path. Every other request goes on unchanged.
 */
package app.http;

import app.sync2.ApiContext;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.database.converter.SessionPreferences;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class DefaultPageInterceptor implements Interceptor {
    public final SessionPreferences sharedPrefsStorage;

    public DefaultPageInterceptor(SessionPreferences sessionPreferences) {
        Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefsStorage");
        this.sharedPrefsStorage = sessionPreferences;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        List segments = request.url().pathSegments();
        SessionPreferences sharedPrefsStorage = this.sharedPrefsStorage;
        if (sharedPrefsStorage.isLoggedIn() && !segments.isEmpty()) {
            String firstSegment = (String) segments.get(0);
            // Only paths starting with a known API context are rewritten.
            try {
                // valueOf throws IllegalArgumentException when the segment matches no constant
                // name. The result is not used, because the call only serves as a membership
                // check.
                ApiContext.valueOf(firstSegment);
            } catch (IllegalArgumentException e) {
                return chain.proceed(request);
            }
            // Comparing the first segment with the context path keeps a path that already starts
            // with it from being prefixed a second time.
            if (Intrinsics.areEqual(request.url().host(), sharedPrefsStorage.getHost()) && !Intrinsics.areEqual(sharedPrefsStorage.getContextPath(), segments.get(0))) {
                Request.Builder requestBuilder = request.newBuilder();
                HttpUrl.Builder urlBuilder = request.url().newBuilder();
                // For example, with context path "portal" and encoded path "/X/items", where X is
                // an ApiContext name, the new path is "/portal/X/items".
                urlBuilder.encodedPath("/" + sharedPrefsStorage.getContextPath() + request.url().encodedPath());
                HttpUrl url = urlBuilder.build();
                Intrinsics.checkNotNullParameter(url, "url");
                requestBuilder.url(url);
                request = requestBuilder.build();
            }
        }
        return chain.proceed(request);
    }
}
