/*
 * Runs the step that fetches the sign-in options. It checks the backend version, fetches the SSO
 * settings and the auth providers, and only then clears the stored session, permissions, errors,
 * database tables and cache file. It then posts the providers and the LOGIN screen state to the
 * view model. Any failure before the clearing leaves local data as it was. Every failure except
 * cancellation resets submitting, calls onComplete(true) and overwrites the stored domain.
 */
package app.onboard

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.quaranix.messenger.android.io.model.receive.AuthProvider
import com.quaranix.messenger.android.io.model.receive.SsoSettingsResponse
import com.quaranix.messenger.android.io.network.exceptions.BackendVersionNotSupportedException
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class AuthProvidersLoader(
    private val model: OnboardingViewModel,
    private val cacheFile: File,
    private val onComplete: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        try {
            val validVersion = model.interactor.checkBackendVersion()
            if (!validVersion) throw BackendVersionNotSupportedException

            val settings = model.interactor.onboardApi.getSsoSettings()

            val response = model.interactor.onboardApi.authProviders()
            // A failed SSO settings response does not stop the flow; it only leaves the callback
            // flag false. A failed provider response does stop it.
            if (!response.isSuccessful) throw IOException("Couldn't fetch auth providers")

            // The reset is launched and not awaited, so it may still be running when the providers
            // are posted.
            model.modelSyncer.launch(model.modelSyncer.coroutineContext) {
                model.modelSyncer.reset()
            }
            model.sharedPrefsStorage.clearSession()
            model.sharedPrefsStorage.clearPermissions()

            val supportedClientTypes = (settings.body() as SsoSettingsResponse?)?.supportedClientTypes
            val isClientTypesSuccessful = settings.isSuccessful
            // The flag is true only when the settings call succeeded and its client types include
            // ENGAGE. OnboardingLoginFragment reads it later to choose the api context.
            val hasEngageClientType = isClientTypesSuccessful && supportedClientTypes?.contains("ENGAGE") == true
            model.sharedPrefsStorage.rxPreferences.getBoolean("key_sso_callback_supported", false).set(hasEngageClientType)

            model.errorHandler.clear()
            model.coyoDatabase.clearAllTables() //Clean DB on login
            cacheFile.deleteRecursively()

            // A null body posts null, which the fragment turns into an empty list. The
            // password-management provider is removed before the list is published.
            model.authProviders.postValue((response.body() as List<AuthProvider>?)?.toMutableList()?.apply {
                firstOrNull { authProvider -> authProvider.slug == "passwort-verwalten" }?.let { remove(it) }
            })
            model.screenState.postValue(OnboardingScreenState.LOGIN)
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the calling coroutine stop normally instead of being
            // treated as a load failure.
            if (e is CancellationException) throw e
            model.submitting.postValue(false)
            onComplete(true)
            model.sharedPrefsStorage.setDomain("")
        }
    }
}
