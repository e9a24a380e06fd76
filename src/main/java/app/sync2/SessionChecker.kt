/*
 * Decides whether the stored session still holds: RETRY when offline, FAILED when not logged in,
 * SUCCESS otherwise. The "api" context checks the refresh token's expiry locally, while any other
 * context compares a freshly fetched CSRF token with the stored one. A failed check starts a
 * background logout, but the result is still SUCCESS.
 */
package app.sync2

import android.content.Context
import app.http.Connectivity as ViewBindings
import app.cleanup.SessionCheckResult
import app.database.converter.SessionPreferences
import app.logging.Logger as Logger3
import io.reactivex.Completable
import io.reactivex.internal.functions.Functions
import io.reactivex.Scheduler
import app.session.LogoutManager
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.quaranix.messenger.android.io.model.receive.CsrfResponse
import io.jsonwebtoken.Claims
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.Jwts

class SessionChecker(
    private val context: Context,
    sharedPrefsStorage: SessionPreferences,
    private val logoutUseCase: LogoutManager,
    private val apiScheduler: Scheduler,
    private val onboardApiInterface: OnboardApiInterface,
) {

    private val sharedPrefs = sharedPrefsStorage

    /**
     * Connectivity is checked first, so no token or network work happens while offline.
     */
    fun validateSession(): SessionCheckResult = if (ViewBindings.isConnected(context)) {
        when {
            !sharedPrefs.isLoggedIn -> SessionCheckResult.FAILED
            sharedPrefs.apiContext == "api" -> {
                try {
                    val refreshToken = sharedPrefs.rxPreferences.getString("refresh_token", "").get()
                    // Signature part is cut off so only the claims are read
                    val unsignedRefreshToken = refreshToken.substring(0, refreshToken.lastIndexOf('.') + 1)
                    val refreshTokenClaims: Claims = Jwts.parserBuilder()
                        .build()
                        .parse(unsignedRefreshToken).body as Claims

                    if (refreshTokenClaims.expiration.time < System.currentTimeMillis()) {
                        logout()
                    }
                } catch (e: ExpiredJwtException) {
                    logout()
                } catch (e: Exception) {
                    Logger3.logException(e)
                }

                SessionCheckResult.SUCCESS
            }
            else -> {
                val apiResponse = onboardApiInterface.getCsrfToken().execute()
                when (apiResponse.code()) {
                    // A 401 logs out; other unsuccessful codes leave the session alone.
                    401 -> logout()
                    else -> {
                        if (apiResponse.isSuccessful) {
                            // A null body yields a null token, which mismatches any non-null
                            // stored token.
                            if ((apiResponse.body() as CsrfResponse?)?.token != sharedPrefs.csrfToken) {
                                logout()
                            }
                        }
                    }
                }
                SessionCheckResult.SUCCESS
            }
        }
    } else {
        SessionCheckResult.RETRY
    }

    fun logout() {
        // Logout runs on apiScheduler without blocking the caller; its completion and any error
        // are dropped by the empty consumers.
        Completable
            .fromAction { logoutUseCase.performLogout(true, false) }
            .toObservable<Any>()
            .subscribeOn(apiScheduler)
            .subscribe(
                Functions.emptyConsumer(),
                Functions.emptyConsumer()
            )
    }
}
