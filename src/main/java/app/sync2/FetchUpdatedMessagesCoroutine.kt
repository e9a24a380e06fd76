/*
 * Requests the owner's channel messages sorted by updatedId descending, bounded by the marker's
 * minLastSyncedUpdatedId when a sync marker exists.
 */
package app.sync2

import app.di2.ChannelFactory as MarkerDefaults
import app.model.MessagesSyncMarker
import retrofit2.Response

class FetchUpdatedMessagesCoroutine(
    val owner: BaseMessageSync,
    val channelState: MessagesSyncMarker
) {
    suspend fun invokeSuspend(): Response<*> {
        val api = owner.api
        val channelId = owner.channelId
        if (channelState != MarkerDefaults.empty()) {
            return api.getMessages(
                channelId,
                null,
                200,
                "updatedId,DESC",
                null,
                null,
                channelState.minLastSyncedUpdatedId
            )
        }
        // With the empty marker no bound is sent, so the descending request starts from the most
        // recently updated messages.
        return api.getMessages(
            channelId,
            null,
            200,
            "updatedId,DESC",
            null,
            null,
            null
        )
    }
}
