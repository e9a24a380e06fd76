/*
 * Fetches one community through the repository's API and, only when the response succeeds, stores
 * its body locally and emits the response to the given collector. Unsuccessful responses are
 * dropped without storing or emitting.
 */
package app.community

import app.content.bodyOrNull
import app.persistence.dao.toCommunity
import com.quaranix.messenger.android.io.model.receive.CommunityItemResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CommunityFetchCollector(
    val repository: CommunityRepository,
    val communityId: String,
    val collector: FlowCollector<Response<CommunityItemResponse>>
) {
    // Stores the fetched community and passes the successful response on to the collector
    suspend fun run() {
        val response = repository.api.getCommunity(communityId, "*")
        if (response.isSuccessful) {
            response.bodyOrNull<CommunityItemResponse>()?.let {
                repository.communityDao.upsert(it.toCommunity())
            }
            // Emitted even when no body could be read, so the collector sees every successful
            // response.
            collector.emit(response)
        }
    }
}
