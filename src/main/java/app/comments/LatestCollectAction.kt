package app.comments

import app.community.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the refresh on the Default dispatcher so the caller's thread is not blocked.
 */
internal suspend fun SubCommentsViewModel.latestCollectAction(latestResult: Result) {
    withContext(Dispatchers.Default) {
        refreshComment(latestResult)
    }

}

/**
 * The form FlowCollectorJob calls, with the comment as CommentRepository.fetchCommentAsFlow emits it:
 * refreshed as a loaded result carrying it.
 */
internal suspend fun SubCommentsViewModel.latestCollectAction(latestComment: com.quaranix.messenger.android.io.persistence.data.Comment?) =
    latestCollectAction(app.community.SuccessResult(latestComment))
