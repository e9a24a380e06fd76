/*
 * Outside the web-API context, attaches the stored access token as a Bearer header to requests for
 * the configured domain or its subdomains. On a 401 it logs analytics and crash events and asks
 * the token refresher for a new token. If the refresh succeeds while the user is still logged in,
 * it retries once with the refreshed token. Otherwise the original 401 response is returned.
 */
package app.http

import app.database.converter.SessionPreferences
import app.error.ChannelEvent
import app.error.ErrorHandler
import app.logging.Logger.logger
import app.sync2.DefaultViewModelHolder
import app.sync2.TokenRefresher
import com.quaranix.messenger.android.io.network.exceptions.TokenRefreshFailedException
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashProxy
import messaging.AnalyticsTracker
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor for checking authentication and refreshing Tokens.
 */
class TokenRefreshInterceptor(
    private val sharedPrefsStorage: SessionPreferences,
    private val coyoFirebaseDataService: AnalyticsTracker,
    private val tokenRefresher: TokenRefresher,
    private val crashProxy: CrashProxy,
    private val errorHandler: ErrorHandler
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        if (sharedPrefsStorage.isWebApiContext()) {
            return chain.proceed(originalRequest)
        }

        val requestBuilder = originalRequest.newBuilder()

        val accessToken = sharedPrefsStorage.getAccessToken()

        val isDomainHost = isDomainHost(originalRequest.url.host, sharedPrefsStorage.getDomain())

        // A null token or a foreign host leaves the request without an Authorization header.
        if (isDomainHost && accessToken != null) {
            requestBuilder.header("Authorization", "Bearer ${accessToken}")
        }

        val newRequest = requestBuilder.build()
        val response = chain.proceed(newRequest)

        if (response.code == 401) {
            coyoFirebaseDataService.logEvent("access_token_invalid")

            val message = "Refreshing token, original URL: ${newRequest.url}"
            crashProxy.log(message)

            var retry = false
            try {
                val tokenResult = tokenRefresher.refreshToken(accessToken)
                // A retry needs both a DefaultViewModelHolder result and a logged-in user. If the
                // stored token is now null, the retry reuses the old header.
                if (tokenResult is DefaultViewModelHolder && sharedPrefsStorage.isLoggedIn()) {
                    response.close()

                    sharedPrefsStorage.getAccessToken()?.takeIf { isDomainHost }?.let {
                        requestBuilder.header("Authorization", "Bearer $it")
                    }
                    retry = true
                }
            } catch (e: Exception) {
                // Compared against the TokenRefreshFailedException object. That case posts
                // UNAUTHORIZED, any other error only logs a warning, and either way the 401
                // response is returned.
                if (e == TokenRefreshFailedException) {
                    coyoFirebaseDataService.logEvent("refresh_token_user_logged_out")
                    errorHandler.post(ChannelEvent.UNAUTHORIZED)
                } else {
                    logger.warn("Token could not be refreshed")
                }
            }
            if (retry) return chain.proceed(requestBuilder.build())
        }

        return response
    }

    /**
     * With domain "example.com", the hosts "example.com" and "api.EXAMPLE.com" match, but
     * "badexample.com" does not. A blank domain matches nothing.
     */
    private fun isDomainHost(host: String, domain: String): Boolean {
        if (domain.isBlank()) return false
        return host.equals(domain, ignoreCase = true) ||
            host.endsWith(".$domain", ignoreCase = true)
    }
}
