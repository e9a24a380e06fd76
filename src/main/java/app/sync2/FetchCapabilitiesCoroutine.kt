/*
 * Fetches the server capabilities through the scope's API and returns the response only on a
 * successful HTTP status, otherwise logging the status message and throwing.
 */
package app.sync2

import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import app.logging.Logger as Logger3

class FetchCapabilitiesCoroutine(private val scope: PreviewStatusRepository) {
    suspend operator fun invoke(): ApiResponse {
        val response = scope.api.capabilities()
        // A non-successful status throws, so only successful responses are returned.
        if (!response.raw().isSuccessful) {
            // The status message is logged here because the thrown singleton holds nothing
            // specific to this request.
            Logger3.debug("capabilitiesResponse: ${response.raw().message}")
            throw UnsuccessfulRequestException
        } else {
            return response
        }
    }
}
