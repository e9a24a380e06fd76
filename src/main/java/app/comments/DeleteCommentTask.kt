/*
 * Deletes one comment on the server and logs a debug message on success.
 */
package app.comments

import timber.log.Timber

class DeleteCommentTask(
  private val viewModel: SubCommentsViewModel,
  private val commentId: String
) {
    suspend fun run(): Unit {
        // Any failure goes to the error handler, an unsuccessful response included.
        try {
            val response = viewModel.commentsInteractor.deleteComment(commentId)
            if (response.isSuccessful) {
                Timber.d("Comment deleted successfully")
            } else {
                // A response that is not successful is wrapped in a retrofit2 HttpException, which
                // carries its status code, so the handler receives it like a thrown HTTP error.
                viewModel.errorHandler.handle(retrofit2.HttpException(response))
            }
        } catch (e: Exception) {
            viewModel.errorHandler.handle(e)
        }
    }
}
