/*
 * Refreshes the view model from each emitted comment, cancelling any unfinished earlier refresh.
 */
package app.comments

import kotlinx.coroutines.flow.collectLatest

private suspend fun SubCommentsViewModel.flowCollectorJob() {
    commentsInteractor.fetchCommentAsFlow(commentId).collectLatest {
        latestCollectAction(it)
    }
}
