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
