package app.channel.details

import app.sync2.IdleState
import app.sync2.LoadingState
import app.sync2.UploadState2 as AttachmentState
import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * The branch of the merged callback db.UiCallbackDispatcher (tag 14) that AttachmentOpener.loadFile
 * maps an attachment's transfer state with: a downloaded (LoadingState) or locally available
 * (IdleState) attachment is handed to [target], and the result says which it was.
 */
class AttachmentStateResult(val target: Any?, val argument: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        val state = p0 as AttachmentState
        // The callback runs only for attachments that are downloaded or available, and the
        // result reports that outcome.
        return if (state != LoadingState.instance && state != IdleState.instance) {
            DownloadStatus.NOT_DOWNLOADED
        } else {
            (target as (Attachment) -> Any?).invoke(argument as Attachment)
            DownloadStatus.SUCCESS
        }
    }
}
