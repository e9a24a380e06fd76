package app.content

import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import com.quaranix.messenger.android.io.network.exceptions.BackendVersionNotSupportedException
import app.database.converter.SessionPreferences

class BackendVersionChecker(
    private val onboardApi: OnboardApiInterface,
    private val sharedPrefsStorage: SessionPreferences
) {

    suspend fun checkBackendVersion(): Boolean {
        val versionResponse = onboardApi.getBackendVersion()

        // Fall back to the legacy endpoint only when the current one is not successful
        val backendVersion: BackendVersion? = if (versionResponse.isSuccessful) {
            versionResponse.unwrapBody()
        } else {
            val legacyResponse = onboardApi.getBackendVersionWithLegacy()
            if (legacyResponse.isSuccessful) legacyResponse.unwrapBody() else null
        }
        // Any parsed version is stored before the major check, so an unsupported version is still
        // persisted when the exception is thrown.
        backendVersion?.let {
            sharedPrefsStorage.backendVersionInfo = it
            // Minimum supported backend major version
            if (12 > it.major) {
                throw BackendVersionNotSupportedException
            }
            return true
        }
        return false
    }

    fun fetchCsrfToken() =
        onboardApi.getCsrfToken().doOnSuccess { response ->
            sharedPrefsStorage.csrfToken = response.body()?.token
        }
}
