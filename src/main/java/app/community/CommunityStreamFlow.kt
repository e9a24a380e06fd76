/*
 * Exposes the community fetch as a cold flow: each collection runs CommunityFetchCollector through
 * util.retry, which emits into this same flow.
 */
package app.community

import util.retry as withRetry
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class CommunityStreamFlow(
    val repository: CommunityRepository,
    val communityId: String
) {
    fun run(): Flow<Response<CommunityItemResponse>> = flow {
        try {
            withRetry { CommunityFetchCollector(repository, communityId, this@flow).run() }
        } catch (e: Exception) {
            // Cancellation ends the flow quietly, and any other exception goes to the error
            // handler, so collectors never see it.
            if (e is CancellationException) return@flow
            repository.errorHandler.handle(e)
        }
    }
}
