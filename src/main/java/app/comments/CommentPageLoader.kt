/*
 * Fetches more replies for one comment from the server, but only once at least 20 are stored
 * locally; for example 40 stored gives loadContents(listOf(commentId), 40, 20), while 7 stored
 * gives no request.
 */
package app.comments

import app.news.CommentListItem
import app.news.SubscriptionTarget
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

class CommentPageLoader(
  private val item: CommentListItem,
  private val parentComment: SubscriptionTarget?,
  private val viewModel: SubCommentsViewModel,
  private val commentId: String
) {
    suspend fun run(): Unit {
        val commentCount = viewModel.commentDaoWrapper.countComments(commentId, TargetTypeEnum.COMMENT)
        if (commentCount >= 20) {
            viewModel.commentsInteractor.loadContents(listOf(commentId), commentCount, 20)
        }
    }
}
