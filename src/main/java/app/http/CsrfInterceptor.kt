/*
 * Adds session headers and stored cookies to web-API requests for the configured domain, then
 * stores every Set-Cookie value from the response. A new session cookie makes it fetch a fresh
 * CSRF token, and a 401 after that is closed and retried once with the updated token and cookies.
 * Unauthorized and maintenance statuses are posted to the error handler as channel events. Outside
 * the web-API context, requests pass through with no changes and no cookie capture.
 */
package app.http

import app.database.converter.SessionPreferences
import app.error.ChannelEvent
import app.error.ErrorHandler
import app.logging.Logger.logger
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor for enhancing web communication.
 */
class CsrfInterceptor(
    private val sharedPrefsStorage: SessionPreferences,
    private val onboardApiInterface: OnboardApiInterface,
    private val viewModelErrorHandler: ErrorHandler
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        // This early return also skips the Set-Cookie capture and status handling below.
        if (!sharedPrefsStorage.isWebApiContext()) {
            return chain.proceed(originalRequest)
        }

        var refreshCsrf = false

        logger.debug("Request URL ${originalRequest.url.toUrl()}")
        // Only an exact host match gets headers, but responses from other hosts still reach the
        // cookie capture and status handling below.
        if (originalRequest.url.host == sharedPrefsStorage.getDomain()) {
            // A GET carries the CSRF token only when its path ends in "/websocket", and every
            // other method always gets it.
            if (originalRequest.method == "GET") {
                val path = originalRequest.url.toUrl().path

                if (path.endsWith("/websocket")) {
                    requestBuilder.header("X-CSRF-Token", sharedPrefsStorage.getCsrfToken())
                    logger.debug("Set CSRF Token to request: ${sharedPrefsStorage.getCsrfToken()}")
                }
            } else {
                requestBuilder.header("X-CSRF-Token", sharedPrefsStorage.getCsrfToken())
                logger.debug("Set CSRF Token to request: ${sharedPrefsStorage.getCsrfToken()}")
            }

            requestBuilder.header("User-Agent", sharedPrefsStorage.userAgent)
            requestBuilder.header("Host", sharedPrefsStorage.getDomain())


            // A request with a Use-Cache header opts out of the no-cache directive, and that
            // header itself is still sent.
            if (!originalRequest.headers.names().contains("Use-Cache")) {
                requestBuilder.header("Cache-Control", "no-cache, no-store")

            }
            requestBuilder.header("Accept", "application/json")

            requestBuilder.header("X-Coyo-Client-ID", sharedPrefsStorage.rxPreferences.getString("client_id", "").get())
            // Each stored cookie is cut at its first ";" so only name=value is sent. For example,
            // "a=1; Path=/" and "b=2" join to "a=1; b=2".
            val cookieHeader = sharedPrefsStorage.getCookies()
                .joinToString(separator = "; ", transform = CookieSemicolonMapper.responseCookieMapper)
            requestBuilder.header("Cookie", cookieHeader)
            logger.debug("Cookies: $cookieHeader")

            if (sharedPrefsStorage.getUserId().isNotBlank()) {
                requestBuilder.header("X-Coyo-Current-User", sharedPrefsStorage.getUserId())
                logger.debug("Set user id: ${sharedPrefsStorage.getUserId()}")
            }
        }

        val authenticatedRequest = requestBuilder.build()
        val response = chain.proceed(authenticatedRequest)

        // Runs for every response, and each Set-Cookie value is stored trimmed.
        response.headers.toMultimap()["Set-Cookie"]?.forEach {
            sharedPrefsStorage.addCookie(it.trim())

            // A session cookie triggers a blocking CSRF token fetch. A failure is reported, and an
            // empty body stores an empty token. refreshCsrf is set either way.
            if (it.startsWith("COYOSESSION")) {
                logger.debug("Acquiring new CSRF token")
                logger.debug("Old CSRF Token ${sharedPrefsStorage.getCsrfToken()}")
                try {
                    val token = onboardApiInterface.getCsrfToken()
                        .execute()
                        .body()
                        ?.token ?: ""
                    sharedPrefsStorage.setCsrfToken(token)
                } catch (e: Exception) {
                    viewModelErrorHandler.report(e)
                }
                refreshCsrf = true
            }
        }

        when (response.code) {
            401 -> {
                // The first response is closed before the retry. Only headers that were already
                // present are replaced, so a request that had no token does not gain one. A second
                // 401 posts UNAUTHORIZED and that response is returned.
                if (refreshCsrf) {
                    response.close()
                    val retryBuilder = authenticatedRequest.newBuilder()
                    if (authenticatedRequest.header("X-CSRF-Token") != null) {
                        retryBuilder.header("X-CSRF-Token", sharedPrefsStorage.getCsrfToken())
                    }
                    if (authenticatedRequest.header("Cookie") != null) {
                        retryBuilder.header("Cookie", sharedPrefsStorage.getCookies()
                            .joinToString(separator = "; ", transform = CookieSemicolonMapper.responseCookieMapper))
                    }
                    return chain.proceed(retryBuilder.build()).also {
                        if (it.code == 401) {
                            viewModelErrorHandler.post(ChannelEvent.UNAUTHORIZED)
                        }
                    }
                } else if (sharedPrefsStorage.isLoggedIn()) {
                    // Without a session refresh, a 401 is signalled only if the user is marked
                    // logged in, and the response is still returned.
                    viewModelErrorHandler.post(ChannelEvent.UNAUTHORIZED)
                }
            }
            503 -> viewModelErrorHandler.post(ChannelEvent.SERVER_MAINTENANCE)
        }

        return response
    }
}
