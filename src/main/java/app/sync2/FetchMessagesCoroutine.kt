/*
 * Requests up to 200 of the channel's messages whose updatedId is above the marker's maximum,
 * sorted by updatedId ascending.
 */
package app.sync2

import app.model.MessagesSyncMarker

class FetchMessagesCoroutine(private val repository: BaseMessageSync, private val marker: MessagesSyncMarker) {
    suspend operator fun invoke() = repository.coyoApiInterface.getMessages(
        repository.channelId,
        id = null,
        size = 200,
        sort = "updatedId,ASC",
        timePeriod = null,
        afterUpdatedId = marker.maxLastSyncedUpdatedId,
        beforeUpdatedId = null
    )
}
