/*
 * Listens to the image load of an attachment preview and maps its outcome onto the message view's
 * preview state. A failure caused by an HTTP 404 is treated as a preview that may not be ready
 * yet. In that case a coroutine on the holder fetches the current preview status, then applies
 * each status arriving on the holder's status channel, which AttachmentStatusObserver feeds. Any
 * other failure marks the preview failed; a loaded resource marks it succeeded.
 */
package app.channel

import android.graphics.drawable.Drawable
import app.attachments.ui.AttachmentMessageView
import app.attachments.ui.AttachmentPreviewState
import app.task.TaskRunnable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quaranix.messenger.android.feature.channel.AttachmentWithPreviewMessageViewHolder
import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import com.quaranix.messenger.android.io.persistence.data.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreviewLoadListener(
    private val holder: AttachmentWithPreviewMessageViewHolder,
    private val attachment: Attachment
) : RequestListener<Drawable> {

    private fun applyPreviewStatus(previewStatus: PreviewStatus) {
        with(holder.messageView as AttachmentMessageView) {
            when (previewStatus) {
                PreviewStatus.SUCCESS -> {
                    // The view stays in the processing state here; the success state is set only
                    // by onResourceReady once the image actually loads.
                    this.previewStatus = AttachmentPreviewState.PROCESSING
                    // the preview is available now, load it again
                    post(TaskRunnable(17, holder, attachment))
                }
                PreviewStatus.PROCESSING -> this.previewStatus = AttachmentPreviewState.PROCESSING
                PreviewStatus.FAILED -> this.previewStatus = AttachmentPreviewState.FAILED
                PreviewStatus.CANNOT_PROCESS -> this.previewStatus = AttachmentPreviewState.FAILED
            }
        }
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // check if preview is pending on the server, so we can listen for changes
        if (e != null) {
            // Root causes are searched so the HTTP error is found even when Glide wraps it inside
            // other exceptions.
            val causes: List<Throwable> = e.rootCauses
            val httpException =
                causes.firstOrNull { it is HttpException } as? HttpException
            // check if we have a preview not found exception (status 404)
            if (httpException != null && httpException.statusCode == 404) {
                holder.launch(Dispatchers.Main) {
                    try {
                        holder.previewManager.getPreviewStatus(
                            holder.channelId,
                            attachment.serverId
                        )?.apply {
                            applyPreviewStatus(this)
                        }
                        // This loop suspends until the channel is closed, which
                        // AttachmentStatusObserver does after sending SUCCESS or FAILED, so the
                        // last status applied is the final one.
                        for (previewStatus in holder.statusChannel) {
                            applyPreviewStatus(previewStatus)
                        }
                    } catch (ex: Exception) {
                        // Errors from the status lookup or the channel are reported rather than
                        // thrown, and the view keeps whatever state was last applied.
                        holder.errorHandler.handle(ex)
                    }
                }
                // Returning false lets Glide still run its normal failure handling on the target,
                // while the view waits for preview status updates.
                return false
            }
        }
        // update status
        (holder.messageView as AttachmentMessageView).previewStatus = AttachmentPreviewState.FAILED
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        (holder.messageView as AttachmentMessageView).previewStatus = AttachmentPreviewState.SUCCESS
        // Returning false lets Glide set the drawable on the target as usual.
        return false
    }
}
