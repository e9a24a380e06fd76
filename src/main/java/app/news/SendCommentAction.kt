/*
 * Posts a comment with the already uploaded attachments, then reports the outcome on the UI
 * context. Uploaded files are filtered by the view model first, the target comes from the current
 * query state, and the server response decides which callback runs. Whatever happens inside the
 * try, sent attachments are removed from the view model's list.
 */
package app.news

import app.logging.Logger
import app.model.FileUpload
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import kotlinx.coroutines.withContext
import com.quaranix.messenger.android.io.model.receive.CommentResponse

class SendCommentAction(
    private val viewModel: CommentsViewModel,
    private val text: String,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit
) {
    suspend fun run() {
        val attachments = viewModel.attachmentDaoWrapper.getUploadedFiles()
            .let { viewModel.filterSentAttachments(it as List<FileUpload>) }

        // With no query state the method returns before posting, and since this is outside the
        // try, the attachment list is left untouched.
        val targetQueryParams = viewModel.queryState.value ?: return
        try {
                with(viewModel.commentsInteractor) {
                    val response = postComment(
                        targetQueryParams.getTargetType(),
                        targetQueryParams.getRealTargetId(),
                        text,
                        null,
                        attachments.map { it.uid }
                    )
                    // A successful response with an empty body calls neither callback.
                    if (response.isSuccessful) {
                        (response.body() as CommentResponse?)?.toComment()?.let {
                            Logger.log("Comment sent successfully:$it")
                            viewModel.mixpanelManager.trackCreateComment(
                                it.id,
                                it.targetId.orEmpty(),
                                it.targetTypeName?.value ?: "",
                                attachments.size.toString()
                            )
                            withContext(viewModel.uiContext) {
                                onSuccess()
                            }
                        }
                    } else {
                        withContext(viewModel.uiContext) {
                            onError()
                        }
                    }
                }

        } catch (e: Exception) {
            // Exceptions go to the error handler; onError is not called for them.
            viewModel.errorHandler.handle(e)
        } finally {
            // Drop the entries that were sent with this comment
            viewModel.attachments.apply {
                // Keeps only entries whose serverUid matches no sent attachment's uid.
                value = ArrayList(value.orEmpty().filter {
                    attachments.none { attachment -> attachment.uid == it.serverUid }
                })
            }
        }
    }
}
