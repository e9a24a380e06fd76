package app.http;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import ut.c0_2;
import ut.o0_2;
import ut.p0_2;
import ut.y_2;

/**
 * Interceptor that lets responses be served from cache while up to 20 days stale.
 */
public final class CacheControlInterceptor implements c0_2 {
    @Override
    public final p0_2 a(zt.f_2 chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        o0_2 responseBuilder = chain.b(chain.e).k0();
        Intrinsics.checkNotNullParameter(TimeUnit.DAYS, "timeUnit");
        // 20 days is 1,728,000 seconds; the clamp only matters if the span would exceed
        // Integer.MAX_VALUE.
        long seconds = TimeUnit.SECONDS.convert(20, TimeUnit.DAYS);
        int maxStaleSeconds = seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds;
        String value = new ut.i_2(false, false, -1, -1, false, false, false, maxStaleSeconds, -1, false, false, false, null).toString();
        // Replaces any existing Cache-Control header of the response.
        y_2 headers = responseBuilder.f;
        om.b_2.e("Cache-Control");
        om.b_2.f(value, "Cache-Control");
        // Removes existing values first so exactly one Cache-Control header remains.
        headers.g("Cache-Control");
        headers.d("Cache-Control", value);
        return responseBuilder.a();
    }
}
