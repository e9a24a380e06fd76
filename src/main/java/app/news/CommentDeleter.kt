/*
 * Deletes one comment through the comments interactor and, on success, reloads the comments of the
 * target the deleted comment belonged to; every failure goes to the view model's error handler.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import kotlinx.coroutines.CoroutineScope
import app.logging.Logger

class CommentDeleter(
    private val viewModel: CommentsViewModel, private val commentId: String
) :
    (suspend (CoroutineScope) -> Unit) {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val s = commentId

        try {
            // Read before the delete request so the comment's target id and type are at hand for
            // the reload; a lookup that throws stops before any delete is sent.
            val comment = viewModel.commentDaoWrapper.getComment(s)

            val response = viewModel.commentsInteractor.deleteComment(s)
            // An unsuccessful response is reported to the error handler, as are thrown
            // exceptions.
            if (response.isSuccessful) {
                Logger.log("Comment deleted successfully")

                val targetId = comment.targetId
                val targetType = comment.getTargetType()
                viewModel.reloadComments(targetId, targetType)

            } else {
                viewModel.errorHandler.handleError(retrofit2.HttpException(response))
            }
        } catch (e: Exception) {
            viewModel.errorHandler.handleError(e)
        }
    }
}
