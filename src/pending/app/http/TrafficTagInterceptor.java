package app.http;

import android.net.TrafficStats;

import ut.c0_2;
import ut.p0_2;

/**
 * Interceptor that tags network traffic on the calling thread with 1000 for traffic statistics.
 */
public final class TrafficTagInterceptor implements c0_2 {
    @Override
    public final p0_2 a(zt.f_2 chain) {
        TrafficStats.setThreadStatsTag(1000);
        return chain.b(chain.e);
    }
}
