package app.onboard

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.quaranix.messenger.android.io.model.receive.AuthProvider
import com.quaranix.messenger.android.io.model.receive.SsoSettingsResponse
import com.quaranix.messenger.android.io.network.exceptions.BackendVersionNotSupportedException
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * Checks the backend, fetches SSO settings and providers, wipes local data, then publishes
 * providers; any failure reports back through onComplete(true).
 */
class AuthProvidersLoader(
    private val model: OnboardingViewModel,
    private val cacheFile: File,
    private val onComplete: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        try {
            val validVersion = model.onboardingRepository.isBackendVersionSupported()
            // An unsupported backend aborts before anything local is cleared.
            if (!validVersion) throw BackendVersionNotSupportedException

            val settings = model.onboardingRepository.api.getSsoSettings()

            val response = model.onboardingRepository.api.authProviders()
            // Local data is only wiped after the provider request succeeds.
            if (!response.a.Y()) throw IOException("Couldn't fetch auth providers")

            model.syncManager.launch(model.syncManager.coroutineContext) {
                model.syncManager.stopSync()
            }
            model.preferencesRepository.clearSession()
            model.preferencesRepository.clearCache()

            val supportedClientTypes = (settings.b as SsoSettingsResponse?)?.supportedClientTypes
            val isClientTypesSuccessful = settings.a.Y()
            // SSO callback is marked supported only when the settings call succeeded and lists
            // "ENGAGE".
            val hasEngageClientType = isClientTypesSuccessful && supportedClientTypes?.contains("ENGAGE") == true
            model.preferencesRepository.rxPreferences.a("key_sso_callback_supported", xf.g_2.d).y(hasEngageClientType)

            model.sessionManager.reset()
            model.database.deleteAllData() //Clean DB on login
            cacheFile.deleteRecursively()
            model.fileCache.clear()

            model.authProviders.i((response.b as List<AuthProvider>?)?.toMutableList()?.apply {
                // The first provider with slug "passwort-verwalten" is removed from the list.
                firstOrNull { authProvider -> authProvider.slug == "passwort-verwalten" }?.let { remove(it) }
            })
            model.loginMethod.i(LoginMethod.USERNAME_PASSWORD)
        } catch (e: Throwable) {
            model.isLoading.i(false)
            onComplete(true)
            model.preferencesRepository.setDomain("")
        }
    }
}
