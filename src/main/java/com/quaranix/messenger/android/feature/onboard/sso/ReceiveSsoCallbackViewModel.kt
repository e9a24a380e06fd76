/*
 * Turns an SSO callback URI into a logged-in session. It parses the query, trades the
 * authorization code for tokens, stores them, fetches the current user, registers the device push
 * token and starts syncing. Progress is exposed through state, which ends at PROCEED on success.
 * Each checked failure goes through showLoginError, which puts a string resource into errorMessage
 * and moves state to ONBOARDING. handleSsoCallback must run in a coroutine and calls completeLogin
 * only after the tokens are saved.
 */
package com.quaranix.messenger.android.feature.onboard.sso

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.community.FeedDataSource
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.logging.Logger
import app.sso.SsoStatus
import app.sync2.ContactSyncCoordinator
import app.sync2.PermissionResult
import app.sync2.SyncLauncher
import app.sync2.SyncScope
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest
import com.quaranix.messenger.android.io.network.exceptions.TokenRefreshFailedException
import java.net.URI
import kotlinx.coroutines.launch

class ReceiveSsoCallbackViewModel(
    private val sharedPrefsStorage: SessionPreferences,
    private val onboardApiInterface: OnboardApiInterface,
    private val coyoApiInterface: CoyoApiInterface,
    private val errorHandler: ErrorHandler,
    private val permissionManager: SyncScope,
    private val settingsManager: SyncLauncher,
    private val modelSyncer: ContactSyncCoordinator,
    @JvmField val translationsRepository: FeedDataSource
) : ViewModel() {

    /**
     * String resource id of the last login error; it stays null until the first failure.
     */
    val errorMessage = MutableLiveData<Int>()
    val state = MutableLiveData(SsoStatus.NONE)

    suspend fun handleSsoCallback(uri: URI) {
        val query = uri.query

        // Query parameters as key/value pairs, split at the first '='
        LinkedHashMap<String, String>()
            .apply {
                // A URI with no query is read as an empty query.
                query.orEmpty().split('&')
                    .forEach {
                        // A pair with no '=' is read as a key with an empty value. A
                        // repeated key keeps its last value.
                        val key = it.substringBefore('=')
                        val value = it.substringAfter('=', "")

                        put(key, value)
                    }
            }.let {
                // For "success=false&errorCode=SSO_USER_NOT_FOUND", success is false and
                // showLoginError shows the user-not-found message. A missing success key also
                // counts as failure.
                val authorizationCode = it["authorization_code"]
                val success = it["success"] == "true"
                val errorCode = it["errorCode"]

                if (!success || authorizationCode == null) {
                    showLoginError(errorCode)
                    return@let
                }

                onboardApiInterface.authCodeLogin(authorizationCode, "authorization_code")
                    .let { tokenResponse ->
                        val responseResult = tokenResponse.raw()
                        val responseBody = tokenResponse.body()

                        // Tokens are stored only when the HTTP status is successful and the body
                        // is non-null. Otherwise a text message goes to the log and the generic
                        // error is shown.
                        if (responseResult.isSuccessful) {
                            responseBody?.let {
                                sharedPrefsStorage.setAccessToken(it.access_token)
                                sharedPrefsStorage.setRefreshToken(it.refresh_token)
                                sharedPrefsStorage.setLoggedIn(true)
                                // Sets the sso_login preference to true, marking this session as
                                // one created through SSO.
                                sharedPrefsStorage.rxPreferences
                                    .getBoolean("sso_login", false)
                                    .set(true)

                                completeLogin()
                            } ?: run {
                                showLoginError("Didn't receive any access/refresh token")
                            }
                        } else {
                            showLoginError("Error while fetching token: ${responseResult.code}: ${responseResult.message}")
                        }
                    }
            }
    }

    private fun showLoginError(errorCode: String?) {
        Logger.error("Login failed: $errorCode")

        // Only the two SSO codes get their own messages. Text such as "Couldn't fetch users/me"
        // from other steps falls to else and shows the generic error.
        errorMessage.value = when (errorCode) {
            "SSO_LOGIN_DENIED" -> {
                R.string.shared_sso_login_denied_error
            }

            "SSO_USER_NOT_FOUND" -> {
                R.string.shared_sso_user_not_found_error
            }

            else -> {
                R.string.shared_something_went_wrong
            }
        }

        errorHandler.handle(TokenRefreshFailedException)

        state.value = SsoStatus.ONBOARDING
    }

    suspend fun completeLogin() {
        val user = coyoApiInterface.me()

        if (!user.raw().isSuccessful || user.body() == null) {
            showLoginError("Couldn't fetch users/me")

            return
        }

        val safeUser = user.body()!!

        sharedPrefsStorage.setUserId(safeUser.id)

        // The id is read back from storage and is then used for device registration and its blank
        // check.
        val userId = sharedPrefsStorage.getUserId()

        // Holds the registration response, not the token. Registration runs only when both the
        // stored push token and the user id are non-blank; otherwise this is null and the check
        // below reports the login as failed.
        val firebaseToken = sharedPrefsStorage.getFirebaseToken()
            .takeIf { it.isNotBlank() && userId.isNotBlank() }
            ?.let {
                coyoApiInterface.registerDeviceAsync(
                    userId,
                    RegisterDeviceRequest(
                        "${Build.BRAND} ${Build.MODEL}",
                        token = it
                    )
                )
            }

        if (firebaseToken == null || !firebaseToken.raw().isSuccessful) {
            showLoginError("Couldn't register @Firebase")

            return
        }

        modelSyncer.triggerSync()
        settingsManager.runSync()

        permissionManager.handleResult(PermissionResult.SUCCESS)

        // join suspends until collection() finishes, so PROCEED is set only after that work and
        // the syncs above have been started.
        permissionManager
            .launch {
                permissionManager.collection()
            }.also {
                it.join()
            }

        // Set last, so observers see PROCEED only after tokens, user id and device registration
        // are all in place.
        state.value = SsoStatus.PROCEED
    }
}
