package app.content

import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import com.quaranix.messenger.android.io.network.exceptions.BackendVersionNotSupportedException
import app.database.converter.SessionPreferences
import io.reactivex.Single

class BackendVersionChecker(
    private val onboardApi: OnboardApiInterface,
    @JvmField val sharedPrefsStorage: SessionPreferences
) {

    suspend fun checkBackendVersion(): Boolean {
        val versionResponse = onboardApi.getBackendVersion()

        // Fall back to the legacy endpoint only when the current one is not successful
        val backendVersion: BackendVersion? = if (versionResponse.isSuccessful) {
            versionResponse.body()
        } else {
            val legacyResponse = onboardApi.getBackendVersionWithLegacy()
            if (legacyResponse.isSuccessful) legacyResponse.body() else null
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
        Single.fromCallable { onboardApi.getCsrfToken().execute() }.doOnSuccess { response ->
            sharedPrefsStorage.csrfToken = response.body()?.token
        }
}
