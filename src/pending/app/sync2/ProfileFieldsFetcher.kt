package app.sync2

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import gw.u0_2
import kw.c_2

class ProfileFieldsFetcher(private val settingsManager: SettingsManager) {
    suspend fun fetch(): u0_2<*> {
        val profileFieldsResponse = settingsManager.apiInterface.userProfileFields()

        // A failed response is logged with its status details and turned into an exception instead
        // of being returned.
        if (!profileFieldsResponse.a.Y()) {
            c_2.a.c("profileFieldsResponse: ${profileFieldsResponse.a.M} ${profileFieldsResponse.a.S} ${profileFieldsResponse.c?.k0()}")
            throw UnsuccessfulRequestException
        }

        return profileFieldsResponse
    }
}
