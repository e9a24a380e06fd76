/*
 * Checks how many comments for a target are cached and publishes whether any exist. Once at least
 * 20 are cached, it asks the comments interactor to load more.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import kotlinx.coroutines.CoroutineScope

class CommentCountLoader(
    private val comment: CommentListItem,
    private val item: SubscriptionTarget,
    private val viewModel: CommentsViewModel,
    private val targetId: String
) :
    (suspend (CoroutineScope) -> Unit) {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val repository = viewModel.commentDaoWrapper
        val targetType = item.getTargetType()

        val commentsInCache = repository.countComments(targetId, targetType)

        if (commentsInCache > 0) {
            viewModel.hasComments.postValue(true)
        } else {
            viewModel.hasComments.postValue(false)
        }
        // For example, 45 cached comments post true and request a load with 45 and 20; 12 post
        // true and load nothing; 0 posts false.
        if (commentsInCache >= 20) {
            viewModel.commentsInteractor.loadContents(
                item.getTargetType(),
                item.senderId ?: "",
                listOf(item.getRealTargetId()),
                commentsInCache,
                20
            )
        }
    }

    /**
     * Runs the load in its own scope, as the boundary callback starts it from the view model's.
     */
    suspend fun run() = kotlinx.coroutines.coroutineScope { invoke(this) }
}

