/*
 * In the web-API context, adds the CSRF token to non-GET requests and the stored cookies to every
 * request, then saves each Set-Cookie value from the response. Any exception other than the
 * forced-update one becomes a synthetic response with code 999, whose message depends on the
 * exception type. Callers therefore get a response instead of a thrown error. Outside that
 * context, requests proceed unchanged and exceptions propagate.
 */
package app.http

import app.database.converter.SessionPreferences
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Catches any error during a connection and creates a debug error message inside an [Response].
 */
class ErrorResponseInterceptor2(private val sharedPrefsStorage: SessionPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        return if (sharedPrefsStorage.isWebApiContext()) {
            try {
                val csrfToken = sharedPrefsStorage.getCsrfToken()

                // A blank token is not sent, and GET requests never get one here.
                if (originalRequest.method != "GET" && csrfToken.isNotBlank()) {
                    requestBuilder.header("X-CSRF-TOKEN", "$csrfToken")
                }

                val cookieHeader = sharedPrefsStorage.getCookies()
                    .joinToString(separator = "; ", transform = CookieSemicolonMapper.requestCookieMapper)
                // An empty cookie store joins to an empty string, so no Cookie header is set.
                if (cookieHeader.isNotBlank()) {
                    requestBuilder.header("Cookie", cookieHeader)
                }

                val proceed = chain.proceed(requestBuilder.build())
                proceed.headers.toMultimap()["Set-Cookie"]?.forEach { sharedPrefsStorage.addCookie(it.trim()) }
                proceed
            }

            catch (e: Exception) {
                // As in ErrorResponseInterceptor, the forced update is rethrown for the callers to act on.
                if (e is AppUpdateForcedException) throw e
                // SocketTimeoutException, UnknownHostException and ConnectionShutdownException are
                // all IOException subtypes, so they must be matched before the general IOException
                // branch.
                val message = when(e) {
                    is SocketTimeoutException -> "Timeout - Please check your internet connection"
                    is UnknownHostException -> "Unable to make a connection. Please check your internet"
                    is ConnectionShutdownException -> "Connection shutdown. Please check your internet"
                    is IOException -> "Server is unreachable, please try again later."
                    is IllegalStateException -> e.message.toString()
                    else -> e.message.toString()
                }

                // The body is the exception's toString wrapped in braces, with no media type.
                Response.Builder()
                    .request(originalRequest)
                    .protocol(Protocol.HTTP_1_1)
                    .code(999)
                    .message(message)
                    .body("{$e}".toResponseBody(null))
                    .build()
            }
        } else {
            chain.proceed(originalRequest)
        }
    }
}
