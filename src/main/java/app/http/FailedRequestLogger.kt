/*
 * When a request fails with an IOException, logs the URL's path and query to the crash reporter
 * and rethrows it. Responses and other exceptions pass through unchanged.
 */
package app.http

import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashProxy
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class FailedRequestLogger(
    private val crashProxy: CrashProxy
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request)
        } catch (error: IOException) {
            val path = request.url.toUrl().file
            crashProxy.log(path)
            throw error
        }
    }
}
