/*
 * Prepares a document attachment for its view and then feeds the attachment's file transfer
 * updates into the view's live data.
 */
package app.attachments.ui

import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.views.AttachmentDocs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentDocsLoader(private val view: AttachmentDocs, internal val attachment: Attachment) {

    // Prepares the attachment on the IO dispatcher, then follows its file transfer
    internal suspend fun load() {
        // ActiveChannel is constructed off the main thread, and load resumes only after that
        // finishes.
        withContext(Dispatchers.IO) {
            ActiveChannel(view, attachment)
        }

        view.fileTransferManager.observeTransfer(attachment).let { fileTransferLiveData ->
            view.attachmentLiveData.let {
                // Each transfer emission replaces the value of attachmentLiveData, and the source
                // delivers only while that live data has active observers.
                it.addSource(fileTransferLiveData, { fileTransfer ->
                    view.attachmentLiveData.value = fileTransfer
                })
            }
        }
    }
}
