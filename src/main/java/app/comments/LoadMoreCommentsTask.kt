/*
 * Counts the replies stored for commentId and, if there are 20 or more, asks the interactor for
 * another page of 20, passing the stored count; with fewer than 20 stored nothing is requested.
 */
package app.comments

import app.news.CommentListItem
import app.news.SubscriptionTarget
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

class LoadMoreCommentsTask(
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
