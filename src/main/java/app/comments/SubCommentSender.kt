/*
 * Posts a reply to the comment in commentLiveData with the uploaded files attached. On success it
 * tracks the reply, deletes the sent uploads on the IO dispatcher, then calls onSuccess on
 * uiContext. filterSentAttachments also runs in finally, after success, failure or an exception.
 */
package app.comments

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.send.SendMessageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.model.FileUpload
import com.quaranix.messenger.android.io.model.receive.CommentResponse

internal suspend fun SubCommentsViewModel.sendSubComment(messageText: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
    val attachments = filterSentAttachments(attachmentDaoWrapper.getUploadedFiles() as List<FileUpload>)
    // With no comment loaded it returns before any request, callback or list update.
    val target = commentLiveData.value ?: return
    try {
        val result = commentsInteractor.postComment(
            TargetTypeEnum.COMMENT,
            target.id,
            messageText,
            null,
            attachments.map { it.uid }
        )
        // A successful response whose body is null or maps to no comment calls neither callback.
        if (result.raw().isSuccessful) {
            result.body()?.let { newValue ->
                (newValue as CommentResponse).toComment()?.let { sentComment ->
                    Timber.d("Sub-Comment sent successfully:$sentComment")

                    fun tiebreak(): String? {
                        return sentComment.targetTypeName?.value
                    }



                    // A missing target id or type name is tracked as an empty string.
                    mixpanelManager.trackCreateComment(
                        sentComment.id,
                        sentComment.targetId ?: "",
                        tiebreak() ?: "",
                        attachments.size.toString()
                    )
                    withContext(Dispatchers.IO) {
                        // The uploads just sent leave the store on the IO dispatcher before the UI
                        // is notified, so the next reply does not send them again.
                        attachmentDaoWrapper.deleteAll(this@sendSubComment.attachments.value.orEmpty().filter { f -> attachments.any { it.uid == f.serverUid } }.map { it.id })
                    }
                    withContext(uiContext) {
                        onSuccess()
                    }
                }
            }

        } else {
            withContext(uiContext) {
                onFailure()
            }

        }
    } catch (e: Exception) {
        // The exception goes to errorHandler, and neither callback runs.
        errorHandler.handleError(e)
    } finally {
        filterSentAttachments(attachments)
    }

}

/**
 * Keeps entries whose serverUid matches no sent uid, treating a null list as empty, and posts a
 * copy; e.g. serverUids 1 and 2 with uid 1 sent posts only the entry with 2.
 */
private fun SubCommentsViewModel.filterSentAttachments(sentFiles: List<SendMessageRequest.Attachment>) {
    val attachments =
        this.attachments.value ?: arrayListOf()

    attachments.filter { f ->
        sentFiles.firstOrNull {
            it.uid == f.serverUid

        } == null
    }.let {
        this.attachments.postValue(ArrayList(it))
    }
}
