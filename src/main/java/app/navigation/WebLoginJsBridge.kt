/*
 * Receives JSON messages from the login web page through a JavaScript interface and acts on login
 * and logout events. A successful login copies the WebView's cookies for the domain into storage
 * and fetches a CSRF token. It then loads contacts and registers the device for push before
 * starting syncs and marking login succeeded on the main thread. A logout resets the login state
 * and clears stored permissions and session. viewModel must be assigned before any message
 * arrives.
 */
package app.navigation

import android.os.Build
import android.webkit.JavascriptInterface
import app.database.converter.SessionPreferences
import app.logging.Logger as logger
import app.sync2.StatusFunction
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginViewModel
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest
import com.squareup.moshi.JsonAdapter
import io.reactivex.Single
import java.io.IOException
import retrofit2.Response
import kotlinx.coroutines.launch

class WebLoginJsBridge(
    private val sharedPrefs: SessionPreferences,
    private val adapter: JsonAdapter<Any>
) {
    lateinit var viewModel: WebLoginViewModel

    @JavascriptInterface
    @Throws(IOException::class)
    fun postMessage(event: String) {
        logger.debug("Got plain javascript event $event")

        // A message that parses to null, or to something other than a WebLoginEvent, throws here.
        val msg = adapter.fromJson(event)!! as WebLoginEvent
        logger.debug("Got event $msg")

        when (msg) {
            is AuthServiceLogin -> {
                // A failed login returns without changing any state.
                if (msg.success) {
                    sharedPrefs.setLoggedIn(true)
                } else {
                    return
                }

                sharedPrefs.rxPreferences.getBoolean("sso_login").set(msg.sso)

                // The logged-in flag and SSO flag are already saved even when this check returns
                // early.
                if (viewModel.loginTypeData.value != LoginType.LOGIN) return

                with(viewModel) {
                    errorHandler.clear()
                    loginTypeData.postValue(LoginType.PROGRESS)

                    val url = "https://${sharedPrefsStorage.getDomain()}/"
                    // Cookies arrive as one "a=1; b=2" string and are split into trimmed entries
                    // ["a=1", "b=2"]. If there are none, an empty list replaces the stored
                    // cookies.
                    val cookies = cookieManager.getCookie(url)
                        ?.split(";")
                        ?.map { it.trim() }
                        ?: emptyList()
                    sharedPrefsStorage.setCookies(cookies)

                    logger.debug("Acquiring CSRF token")
                    logger.debug("Old CSRF Token ${sharedPrefsStorage.getCsrfToken()}")
                    // The fetch blocks the calling thread, and a failure is reported while login
                    // continues.
                    try {
                        val response = onboardApiInterface.getCsrfToken().execute().body()
                        val token = response?.token
                            ?: ""
                        sharedPrefsStorage.setCsrfToken(token)
                    } catch (e: Exception) {
                        errorHandler.report(e)
                    }

                    // The subscription is added to the view model's disposables so it is disposed
                    // along with them.
                    contactsInteractor
                        .loadContacts()
                        .subscribeOn(apiScheduler)
                        .flatMap {
                            val userId = sharedPrefsStorage.getUserId()
                            val token = sharedPrefsStorage.getFirebaseToken()

                            // A missing push token or user id fails the chain, so the error
                            // callback runs and LOGIN_SUCCEEDED is never set.
                            if (token.isBlank() || userId.isBlank()) {
                                return@flatMap Single.error<Response<Unit>>(IllegalStateException("Device token or user id is missing"))
                            }
                            val registerRequest = RegisterDeviceRequest(Build.BRAND + " " + Build.MODEL, token)
                            apiInterface.registerDevice(userId, registerRequest)
                        }
                        .map { Unit }
                        .observeOn(schedulerMainThread)
                        .subscribe({
                            sharedPrefsStorage.setLoggedIn(true)
                            modelSyncer.triggerSync()

                            settingsManager.runSync()
                            permissionManager.launch { permissionManager.collection() }
                            permissionManager.checkPermissions(StatusFunction.successCheck as (Boolean) -> Unit)

                            loginTypeData.value = LoginType.LOGIN_SUCCEEDED

                        }, { t -> errorHandler.report(t as Throwable) })
                        .also { disposables.add(it) }
                }
            }
            is AuthServiceLogout -> {
                // Posts LOGIN, then clears permissions and session. Unrecognised event types are
                // ignored.
                sharedPrefs.setLoggedIn(false)
                viewModel.loginTypeData.postValue(LoginType.LOGIN)

                viewModel.sharedPrefsStorage.clearPermissions()
                viewModel.sharedPrefsStorage.clearSession()
            }
            else -> return
        }
    }
}
