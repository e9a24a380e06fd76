package app.http;

import app.di.FormatUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.database.converter.SessionPreferences;

import ut.a0_2;
import ut.b0_2;
import ut.c0_2;
import ut.k0_2;
import ut.p0_2;

/**
 * Interceptor that redirects requests aimed at a placeholder host to the host stored in
 * preferences.
 */
public final class HostRedirectInterceptor implements c0_2 {
    public final SessionPreferences sharedPrefsStorage;

    public HostRedirectInterceptor(SessionPreferences sessionPreferences) {
        Intrinsics.checkNotNullParameter(sessionPreferences, "sharedPrefsStorage");
        this.sharedPrefsStorage = sessionPreferences;
    }

    @Override
    public final p0_2 a(zt.f_2 chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        SessionPreferences sharedPrefsStorage = this.sharedPrefsStorage;
        String host = sharedPrefsStorage.getHost();
        // With a blank stored host nothing is rewritten and the request goes out as is.
        boolean hasHost = !StringsKt.isBlank(host);
        kl.c_2 request = chain.e;
        // Requests to the placeholder host are redirected to the configured host.
        if (hasHost && Intrinsics.areEqual(((b0_2) request.b).d, "dev.backend.example")) {
            try {
                a0_2 urlBuilder = ((b0_2) request.b).f();
                urlBuilder.c(host);
                b0_2 url = urlBuilder.a();
                k0_2 requestBuilder = request.t();
                Intrinsics.checkNotNullParameter(url, "url");
                requestBuilder.a = url;
                request = requestBuilder.b();
            } catch (Exception e) {
                // A bad host is rethrown only for a logged-in user; during login entry it is
                // logged and the request proceeds on the original host.
                if (sharedPrefsStorage.isLoggedIn()) {
                    throw e;
                }
                kw.c_2.a.a(FormatUtils.concat("User typed in a wrong host: ", host));
            }
            // Prefixes the context path unless the first segment is already the context path,
            // manage or assets, so repeated passes do not add it twice.
            if (!((b0_2) request.b).f.isEmpty()) {
                String contextPath = sharedPrefsStorage.getContextPath();
                String firstSegment = (String) ((b0_2) request.b).f.get(0);
                if (!Intrinsics.areEqual(firstSegment, contextPath) && !Intrinsics.areEqual(firstSegment, "manage") && !Intrinsics.areEqual(firstSegment, "assets")) {
                    a0_2 urlBuilder = ((b0_2) request.b).f();
                    urlBuilder.f(contextPath);
                    b0_2 url = urlBuilder.a();
                    k0_2 requestBuilder = request.t();
                    Intrinsics.checkNotNullParameter(url, "url");
                    requestBuilder.a = url;
                    request = requestBuilder.b();
                }
            }
        }
        return chain.b(request);
    }
}
