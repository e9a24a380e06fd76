/*
 * Rewrites each response so that it carries a single Cache-Control header allowing stale use for
 * 20 days. The request itself passes through unchanged, and the header is changed only after the
 * network response returns.
 */
package app.http;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response.Builder responseBuilder = chain.proceed(chain.request()).newBuilder();
        Intrinsics.checkNotNullParameter(TimeUnit.DAYS, "timeUnit");
        // 20 days convert to 1,728,000 seconds, which is well under Integer.MAX_VALUE, so the
        // clamp on the next line leaves the value as it is. The clamp would only take effect above
        // about 24,855 days.
        long seconds = TimeUnit.SECONDS.convert(20, TimeUnit.DAYS);
        int maxStaleSeconds = seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds;
        String value = new CacheControl.Builder().maxStale(maxStaleSeconds, TimeUnit.SECONDS).build().toString();
        // Replaces any existing Cache-Control header of the response.
        // Removes existing values first so exactly one Cache-Control header remains.
        responseBuilder.removeHeader("Cache-Control");
        // The value comes from CacheControl's text form of the builder above, such as
        // max-stale=1728000.
        responseBuilder.addHeader("Cache-Control", value);
        return responseBuilder.build();
    }
}
