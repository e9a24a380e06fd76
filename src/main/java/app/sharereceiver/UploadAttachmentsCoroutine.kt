package app.sharereceiver

import app.model.AttachmentUpload
import app.model.ChannelItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

// Waits for the shared files to be prepared, queues their uploads to the chosen channel and opens it
suspend fun uploadAttachments(asyncFileUploads: List<Deferred<Any?>>, p: ShareReceiverPresenter, channelItem: ChannelItem) {
    // All file preparations must finish first so pendingUploads is complete before it is read and
    // cleared.
    asyncFileUploads.awaitAll()
    p.shareReceiverViewModel.pendingUploads.forEach {
        val attachmentUpload = AttachmentUpload(it.key, null, channelItem.channelId)
        p.attachmentDaoWrapper.update(attachmentUpload)
    }
    // Cleared after queuing so a later share does not upload these files again.
    p.shareReceiverViewModel.pendingUploads.clear()
    p.navigator.openChannel(channelItem.channel.channel, true)
    // Closes this task's activity stack once the channel is opened.
    p.activity.finishAffinity()
}
