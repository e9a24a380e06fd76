/*
 * Requests the user profile fields through the launcher's API interface and hands back the
 * Retrofit response unchanged on success. A non-successful HTTP status is logged and turned into
 * `UnsuccessfulRequestException`.
 */
package app.sync2

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import retrofit2.Response
import timber.log.Timber
import app.sync2.SyncLauncher as SettingsManager

class ProfileFieldsFetcher(private val settingsManager: SettingsManager) {
    suspend fun fetch(): Response<*> {
        val profileFieldsResponse = settingsManager.apiInterface.userProfileFields()

        // The log line reads the error body with `string()`, which consumes it before the
        // exception is thrown.
        if (!profileFieldsResponse.raw().isSuccessful) {
            Timber.e("profileFieldsResponse: ${profileFieldsResponse.raw().message} ${profileFieldsResponse.raw().code} ${profileFieldsResponse.errorBody()?.string()}")
            throw UnsuccessfulRequestException
        }

        return profileFieldsResponse
    }
}
