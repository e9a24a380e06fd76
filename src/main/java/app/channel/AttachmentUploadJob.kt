/*
 * Cancels an attachment's upload. The empty attachment is ignored. Otherwise it reads the current
 * upload record and cancels it in the uploader, unlinks it from the first sending message that
 * references it, and deletes the record. Any exception goes to errorHandler.
 */
package app.channel

import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.io.persistence.data.Attachment

suspend fun ChannelViewModel.cancelAttachmentUpload(attachment: Attachment) {
    if (attachment == Attachment.EMPTY) {
        return
    }
    try {
        // blockingFirst blocks this thread until the observable emits. A null upload makes the
        // next line throw, and the catch below reports it.
        val upload = attachmentDaoWrapper.observeUploadByAttachment(attachment.id).blockingFirst()
        fileUploader.cancelUpload(upload!!)
        val sendingMessage = messageDaoWrapper.getSendingMessagesByChannel()
            .firstOrNull { message ->
                message.uploads.any {
                    it.fileUpload.id == upload.id
                }
            }
        // When no sending message references the upload, MessageWithUploads.EMPTY is passed
        // instead.
        attachmentDaoWrapper.updateAttachmentUpload(
            attachment.id,
            upload.id,
            sendingMessage ?: MessageWithUploads.EMPTY
        )
        attachmentDaoWrapper.deleteUpload(upload.id)
    } catch (error: Exception) {
        errorHandler.handle(error)
    }
}
