package app.model

/**
 * Upload record for one attachment in a channel. id and channelId are required, while attachmentId
 * may be null and then counts as 0 in the hash.
 */
data class AttachmentUpload(
    @JvmField val id: String,
    @JvmField val attachmentId: String? = null,
    @JvmField val channelId: String,
) {
    companion object {
        /** Built once on first access and shared: empty id and channel, no attachment. */
        @JvmField
        val lazyHolder: Lazy<AttachmentUpload> = lazy { AttachmentUpload(id = "", channelId = "") }

        val EMPTY: AttachmentUpload by lazyHolder
    }
}
