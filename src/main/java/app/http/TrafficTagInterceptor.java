/*
 * Tags network traffic on the current thread with the value 1000 for Android's TrafficStats, then
 * sends the request on unchanged.
 */
package app.http;

import android.net.TrafficStats;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class TrafficTagInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The tag is set on the calling thread and is not cleared here, so it stays in place after
        // this call.
        TrafficStats.setThreadStatsTag(1000);
        return chain.proceed(chain.request());
    }
}
