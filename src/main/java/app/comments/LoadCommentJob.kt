package app.comments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Keeps the sub-comment screen's parent comment current: every stored version of the comment is
 * posted to the view model's commentLiveData (a missing row is skipped).
 */
class LoadCommentJob(private val viewModel: SubCommentsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.commentsInteractor.fetchCommentAsFlow(viewModel.commentId).collectLatest { comment ->
            if (comment != null) {
                viewModel.commentLiveData.postValue(comment)
            }
        }
    }
}
