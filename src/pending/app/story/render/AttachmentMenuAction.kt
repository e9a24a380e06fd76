/*
 * Chooses which captured callback a message menu uses for an attachment, based on the transfer
 * status and, where needed, the attachment's type and local storage. invoke takes the status and
 * returns the chosen Function0 without running it. The checks run in a fixed order and the first
 * match wins.
 */
package app.story.render

import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.persistence.data.Attachment

import i5.AttachmentStatusChecks

import app.sync2.UploadState2 as AttachmentStatus
import app.sync2.LoadingState as AttachmentStatusDownloading
import app.sync2.IdleState as AttachmentStatusFailed
import app.sync2.HostFragment as AttachmentStatusPending
import app.sync2.RunningState as AttachmentStatusUploading

import app.database.converter.ChannelMessage as AttachmentItem

/**
 * Picks the message menu action for an attachment's transfer status: the branch of the merged
 * app.story.render.StoryRenderLambda (kind 2) that MessageContactMenuProvider constructs, as a class
 * of its own.
 */
class AttachmentMenuAction(
    @JvmField val callbackSource: Any?,
    @JvmField val stateSource: Any?,
    @JvmField val progressSource: Any?,
    @JvmField val storyModel: Any?,
    @JvmField val layoutState: Any?,
    @JvmField val owner: Any?
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
                // Any argument that is not an AttachmentStatus fails here with a
                // ClassCastException.
                val status = o as AttachmentStatus
                val isPending = status is AttachmentStatusPending
                val action: Function0<*>
                // Pending and uploading statuses both take callbackSource; every other status goes
                // through the availability check and then the attachment checks.
                if (!isPending && status !is AttachmentStatusUploading) {
                    if (AttachmentStatusChecks.isAvailable(status)) {
                        action = stateSource as Function0<*>
                    } else {
                        // progressSource must hold the message item whose attachment is tested
                        // below.
                        val item = progressSource as AttachmentItem
                        val attachment: Attachment = item.attachment
                        // A locally stored image takes storyModel even if it is also downloadable.
                        // After that, a downloadable status takes layoutState, and a status that
                        // is none of pending, downloading, uploading or failed takes owner, with
                        // tb.y_2.Z as the last fallback.
                        action = if (attachment.contentType == AttachmentType.IMAGE && attachment.isStoredLocally) storyModel as Function0<*>
                        else if (AttachmentStatusChecks.isDownloadable(status, item.attachment)) layoutState as Function0<*>
                        else if (!isPending && status !is AttachmentStatusDownloading && status !is AttachmentStatusUploading
                            && status !is AttachmentStatusFailed) owner as Function0<*>
                        else if (AttachmentStatusChecks.isAvailable(status)) stateSource as Function0<*>
                        else tb.y_2.Z
                    }
                } else {
                    action = callbackSource as Function0<*>
                }
                return action
    }
}
