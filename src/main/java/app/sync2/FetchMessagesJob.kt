/*
 * Fetches the owner's channel messages updated after a given updatedId, oldest update first.
 */
package app.sync2

class FetchMessagesJob(private val owner: BaseMessageSync, private val sinceId: Long) {

    /**
     * Pages of up to 200, with no upper updatedId bound or time period.
     */
    suspend operator fun invoke() =
        owner.api.getMessages(channelId = owner.channelId,
            id = null,
            size = 200,
            sort = "updatedId,ASC",
            timePeriod = null,
            afterUpdatedId = sinceId,
            beforeUpdatedId = null)
}
