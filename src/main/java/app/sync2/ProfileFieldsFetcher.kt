package app.sync2

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import retrofit2.Response as u0_2
import timber.log.Timber as c_2
import app.sync2.SyncLauncher as SettingsManager

class ProfileFieldsFetcher(private val settingsManager: SettingsManager) {
    suspend fun fetch(): u0_2<*> {
        val profileFieldsResponse = settingsManager.apiInterface.userProfileFields()

        // A failed response is logged with its status details and turned into an exception instead
        // of being returned.
        if (!profileFieldsResponse.raw().isSuccessful) {
            c_2.e("profileFieldsResponse: ${profileFieldsResponse.raw().message} ${profileFieldsResponse.raw().code} ${profileFieldsResponse.errorBody()?.string()}")
            throw UnsuccessfulRequestException
        }

        return profileFieldsResponse
    }
}
