package app.http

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
            crashProxy.logFailedPath(path)
            throw error
        }
    }
}
