package app.model

import com.quaranix.messenger.android.io.model.UploadState

/**
 * Primary constructor; id, localUri and uploadState must be non-null, the others may be null.
 */
data class FileUpload(
    @JvmField val id: String,
    @JvmField val serverUid: String? = null,
    @JvmField val localUri: String,
    @JvmField val filename: String? = null,
    @JvmField val contentType: String? = null,
    @JvmField val length: Long? = null,
    @JvmField val created: Long,
    @JvmField val uploaded: Long? = null,
    @JvmField val uploadState: UploadState = UploadState.WAITING,
    @JvmField val sendOriginalFile: Boolean = false,
) {

    // Files below 200 KB are always sent as they are.
    fun isUnderSizeLimit(): Boolean {
        // An explicit opt-in wins; otherwise the size decides.
        // Integer division truncates: 204799 bytes is 199 KB and passes, 204800 is 200 KB and
        // fails. A null length counts as 0, so an unknown size passes.
        return sendOriginalFile || (length ?: 0L) / 1024 < 200L
    }

    companion object {
        /** Built once on first access and shared: empty id and uri, created 0, state WAITING. */
        @JvmField
        val lazyDefault: Lazy<FileUpload> = lazy { FileUpload(id = "", localUri = "", created = 0L) }

        val EMPTY: FileUpload by lazyDefault

        @JvmField
        val voiceMessagePattern = Regex("voicemessage.*\\.m4a")
    }
}
