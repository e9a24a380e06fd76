/*
 * Loads the current user with api.me. A failed HTTP status is logged at debug level and thrown as
 * UnsuccessfulRequestException, so callers only ever receive successful responses.
 */
package app.sync2

import com.quaranix.messenger.android.io.model.receive.ContactResponse
import retrofit2.Response as ApiResponse
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import app.logging.Logger as Logger3

class UpdatePermissionsCoroutine(scope: SyncScope) {
    private val api = scope.apiInterface

    suspend operator fun invoke(): ApiResponse<ContactResponse> {
        val response = api.me()
        if (!response.raw().isSuccessful) {
            Logger3.debug("updatePermissionsResponse: ${response.raw().message}")
            throw UnsuccessfulRequestException
        }
        return response
    }
}
