package app.content

import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import com.quaranix.messenger.android.io.network.exceptions.BackendVersionNotSupportedException
import app.database.converter.SessionPreferences
import com.quaranix.messenger.android.io.model.receive.TokenResponse
import io.reactivex.Single

class BackendVersionChecker(
    @JvmField val onboardApi: OnboardApiInterface,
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

    /**
     * Signs in with user name and password (OAuth password grant); the tokens of a successful
     * answer are stored and the session marked logged in (LoginResultHandler 1), any other answer
     * fails with the response's error.
     */
    fun login(username: String, password: String): Single<TokenResponse> =
        onboardApi.login(username, password, "password")
            .flatMap { BindingAdapters.flatMapResponse(it) }
            .doOnSuccess { LoginResultHandler(this, 1).invoke(it) }
}
