package app.sync2

class FetchMessagesJob(private val owner: ContactChannelSource, private val sinceId: Long) {

    /**
     * One request of up to 200 messages for this channel in ascending updatedId order, after
     * sinceId; no page is requested.
     */
    suspend fun fetchMessages() =
        owner.apiInterface.getMessages(channelId = owner.channelId,
            filters = null,
            pageSize = 200,
            sort = "updatedId,ASC",
            page = null,
            sinceId = sinceId,
            language = null)
}
