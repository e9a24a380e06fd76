/*
 * Starts a remote load when a paged comment list reaches the end of its stored items, choosing the
 * loader by lambdaId and casting host to the view model type that loader needs.
 */
package app.comments

import androidx.paging.PagedList
import app.news.CommentCountLoader
import app.news.CommentListItem
import app.news.SubscriptionTarget
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import kotlinx.coroutines.launch

class CommentBoundaryCallback(
    private val host: Any,
    private val parentComment: SubscriptionTarget?,
    private val commentId: String?,
    private val lambdaId: Int
) : PagedList.BoundaryCallback<CommentListItem>() {

    override fun onItemAtEndLoaded(itemAtEnd: CommentListItem) {
        when (lambdaId) {
            0 -> {
                val ownerViewModel = host as SubCommentsViewModel
                // Throws if commentId is null, in cases 0 and 1 as well as the default.
                ownerViewModel.launch { CommentPageLoader(itemAtEnd, parentComment, ownerViewModel, commentId as String).run() }
            }
            1 -> {
                val ownerViewModel = host as SubCommentsViewModel
                ownerViewModel.launch { LoadMoreCommentsTask(itemAtEnd, parentComment, ownerViewModel, commentId as String).run() }
            }
            else -> {
                val ownerViewModel = host as CommentsViewModel
                // Only this default case also requires parentComment to be non-null.
                ownerViewModel.launch { CommentCountLoader(itemAtEnd, parentComment!!, ownerViewModel, commentId as String).run() }
            }
        }
    }
}
