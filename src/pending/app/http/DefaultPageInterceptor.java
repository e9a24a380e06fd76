package app.http;

import app.sync2.ApiContext;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.database.converter.SessionPreferences;

import ut.a0_2;
import ut.b0_2;
import ut.c0_2;
import ut.k0_2;
import ut.p0_2;

/**
 * Interceptor that prefixes the context path for logged-in requests to the stored host whose first
 * segment names an API context.
 */
public final class DefaultPageInterceptor implements c0_2 {
    public final SessionPreferences sharedPrefsStorage;

    public DefaultPageInterceptor(SessionPreferences sessionPreferences) {
        Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefsStorage");
        this.sharedPrefsStorage = sessionPreferences;
    }

    @Override
    public final p0_2 a(zt.f_2 chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        kl.c_2 request = chain.e;
        List segments = ((b0_2) request.b).f;
        SessionPreferences sharedPrefsStorage = this.sharedPrefsStorage;
        // Requests from logged-out users or with an empty path are passed through untouched.
        if (sharedPrefsStorage.isLoggedIn() && !segments.isEmpty()) {
            String firstSegment = (String) segments.get(0);
            // Only paths starting with a known API context are rewritten.
            try {
                // valueOf throws for any segment that is not an ApiContext name, which sends the
                // request on unchanged.
                ApiContext.valueOf(firstSegment);
            } catch (IllegalArgumentException e) {
                return chain.b(request);
            }
            // The host must match the stored host exactly, and an existing context-path prefix
            // prevents adding it again.
            if (Intrinsics.areEqual(((b0_2) request.b).d, sharedPrefsStorage.getHost()) && !Intrinsics.areEqual(sharedPrefsStorage.getContextPath(), segments.get(0))) {
                k0_2 requestBuilder = request.t();
                a0_2 urlBuilder = ((b0_2) request.b).f();
                urlBuilder.f(sharedPrefsStorage.getContextPath());
                b0_2 url = urlBuilder.a();
                Intrinsics.checkNotNullParameter(url, "url");
                requestBuilder.a = url;
                request = requestBuilder.b();
            }
        }
        return chain.b(request);
    }
}
