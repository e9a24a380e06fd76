/*
 * Fetches the public settings and returns the response only when it succeeds. Otherwise it logs
 * the message, status code and error body, then throws UnsuccessfulRequestException, so callers
 * never receive a failed response.
 */
package app.sync2

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import app.sync2.SyncLauncher as SettingsManager
import retrofit2.Response
import timber.log.Timber

internal suspend fun PublicSettingsCoroutine(repository: SettingsManager): Response<*> {
    val response = repository.onboardApiInterface.publicSettings()
    
    if (!response.isSuccessful) {
        Timber.e(
            "publicSettingsResponse: " +
                response.message() +
                " " +
                response.code() +
                " " +
                response.errorBody()?.string(),
        )
        throw UnsuccessfulRequestException
    }
    return response
}
