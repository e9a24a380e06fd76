/*
 * Observes either upload transfer states or preview statuses for one attachment message holder, as
 * selected by kind. Kind 0 writes the value onto the holder's attachment view as its transfer
 * status. Any other kind forwards a non-null preview status to the holder's status channel and
 * closes that channel once the status is SUCCESS or FAILED.
 */
package app.channel

import androidx.lifecycle.Observer
import app.sync2.UploadState2
import app.attachments.ui.AttachmentMessageView
import com.quaranix.messenger.android.feature.channel.AttachmentWithPreviewMessageViewHolder
import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import kotlinx.coroutines.channels.ClosedSendChannelException
import timber.log.Timber

class AttachmentStatusObserver(
    private val holder: AttachmentWithPreviewMessageViewHolder,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                (holder.messageView as AttachmentMessageView)
                    .fileTransferStatus = value as UploadState2
            }
            else -> {
                // A null preview status is dropped without touching the channel.
                val updatedPreview = value as PreviewStatus? ?: return
                try {
                    // trySend does not suspend, so the observer callback returns at once even if
                    // the receiver is slow.
                    holder.statusChannel.trySend(updatedPreview)
                } catch (e: ClosedSendChannelException) {
                    Timber.e(e)
                }
                // no further updates follow a final status
                if (listOf(PreviewStatus.SUCCESS, PreviewStatus.FAILED).contains(updatedPreview)) {
                    holder.statusChannel.close()
                }
            }
        }
    }
}
