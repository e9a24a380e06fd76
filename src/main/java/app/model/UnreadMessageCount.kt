/*
 * Holds one channel's unread count and its contact; EMPTY is a count of zero with empty ids.
 */
package app.model

data class UnreadMessageCount(
    @JvmField val count: Long,
    @JvmField val channelId: String,
    @JvmField val contactId: String,
) {

    /**
     * Prints the count last, after both ids.
     */
    override fun toString(): String = "UnreadMessageCount(channelId=$channelId, contactId=$contactId, count=$count)"

    companion object {
        @JvmField
        val EMPTY = UnreadMessageCount(0L, "", "")
    }
}
