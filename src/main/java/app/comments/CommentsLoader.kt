/*
 * Supplies the view model with its comment data: live-update subscriptions, paged lists read from
 * the local comment DAO, and the mapping of stored rows into CommentListItem. Each paged list uses
 * pages of 20 and a CommentBoundaryCallback that requests more from the server once the stored
 * items run out, and it maps rows through another CommentsLoader with lambdaId 1 or 3. Every
 * repository, DAO and coroutine scope used here comes from the owning view model.
 */
package app.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.contact.sync.CommentAttachmentSender
import app.image.JsonMapConverter
import app.model.Contact
import app.model.Sender
import app.news.CommentListItem
import app.news.SubscriptionTarget
import app.sync2.CommentSubscriptionKey
import app.sync2.CommentTopic.instance as CommentTopic
import app.sync2.LikeCommentTopic.instance as LikeCommentTopic
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import kotlinx.coroutines.launch

// One function object serving several callbacks of the view model, selected by lambdaId.
class CommentsLoader(
  private val ownerViewModel: SubCommentsViewModel,
  private val lambdaId: Int
) : Function1<Any?, Any?> {

    /**
     * Each branch casts value to the type it needs, so a mismatch throws ClassCastException; ids 1
     * and 3 map rows, 0, 2 and 4 return observable data, and any other id starts a refresh and
     * returns the target id.
     */
    override fun invoke(value: Any?): Any? = when (lambdaId) {
        0 -> subscribeToComment(value as String)
        1 -> buildCommentPageItem(value as CommentAttachmentSender)
        2 -> subscribeToContentTarget(value as String)
        3 -> buildReplyPageItem(value as CommentAttachmentSender)
        4 -> subscribeToCommentId(value as String)
        else -> refreshComments(value as SubscriptionTarget)
    }

    /**
     * Parses the message into contact ids and resolves each through the contact repository, using
     * Contact.EMPTY when none is found, so contacts has one entry per id; it also subscribes to
     * likes for the comment before returning.
     */
    private fun buildCommentPageItem(item: CommentAttachmentSender): CommentListItem {
        val ids = item.comment.message
            ?.let { JsonMapConverter.parseIds(it) }
            ?: emptyList()
        val contacts = ids.map { id: String ->
            ownerViewModel.contactRepository.findById(id) ?: Contact.EMPTY
        }
        val comment = item.comment
        ownerViewModel.sendCommentFiles(
            comment.id,
            comment.subscriptionToken,
            LikeCommentTopic
        )
        val sender = item.sender ?: Sender.EMPTY
        return CommentListItem(comment, sender, contacts, item.attachments)
    }

    /**
     * Used for rows of the single-comment list; its steps are the same as buildCommentPageItem.
     */
    private fun buildReplyPageItem(item: CommentAttachmentSender): CommentListItem {
        val ids = item.comment.message
            ?.let { JsonMapConverter.parseIds(it) }
            ?: emptyList()
        val contacts = ids.map { id: String ->
            ownerViewModel.contactRepository.findById(id) ?: Contact.EMPTY
        }
        val comment = item.comment
        ownerViewModel.sendCommentFiles(
            comment.id,
            comment.subscriptionToken,
            LikeCommentTopic
        )
        val sender = item.sender ?: Sender.EMPTY
        return CommentListItem(comment, sender, contacts, item.attachments)
    }

    private fun subscribeToComment(commentId: String): Any? {
        // A blank id yields a new LiveData holding no value, and a null current target yields
        // null.
        if (commentId.isBlank()) return MutableLiveData<Any?>()
        val target = ownerViewModel.commentLiveData.value ?: return null
        val targetId = target.id
        val token = target.getCommentSubscriptionToken()
        // Subscribes to the target's own destination before building the key for the comment
        // topic.
        ownerViewModel.sendCommentFiles(
            targetId,
            token,
            target.subscriptionDestination()
        )
        val type = target.getTargetType().value
        val token2 = target.getCommentSubscriptionToken()
        val key = CommentSubscriptionKey(commentId, type, token2, CommentTopic)
        return ownerViewModel.webSocketSubscriptionManager.getSubscriptionLiveData(key)
    }

    /**
     * Pages the stored replies whose target is the comment targetId, with boundary callback case 0
     * launching CommentPageLoader.
     */
    @Suppress("UNCHECKED_CAST")
    private fun subscribeToContentTarget(targetId: String): Any {
        val target = ownerViewModel.commentLiveData.value
        val resolvedId = target?.getRealTargetId()
        val resolvedType = target?.getTargetType()
        val factory = ownerViewModel.commentDaoWrapper.commentDao
            .commentsTargetId(TargetTypeEnum.COMMENT, targetId)
            .map(CommentsLoader(ownerViewModel, 1) as (CommentAttachmentSender) -> CommentListItem)
        return CommentsLoader
            .createCommentsPager(factory, CommentBoundaryCallback(ownerViewModel, target, targetId, 0))
    }

    /**
     * Pages the stored comments selected by commentId, with boundary callback case 1 launching
     * LoadMoreCommentsTask.
     */
    @Suppress("UNCHECKED_CAST")
    private fun subscribeToCommentId(commentId: String): Any {
        val target = ownerViewModel.commentLiveData.value
        val resolvedId = target?.getRealTargetId()
        val resolvedType = target?.getTargetType()
        val factory = ownerViewModel.commentDaoWrapper.commentDao
            .commentsId(commentId)
            .map(CommentsLoader(ownerViewModel, 3) as (CommentAttachmentSender) -> CommentListItem)
        return CommentsLoader
            .createCommentsPager(factory, CommentBoundaryCallback(ownerViewModel, target, commentId, 1))
    }

    /**
     * Launches the refresh without waiting for it and returns target.id at once.
     */
    private fun refreshComments(target: SubscriptionTarget): String {
        ownerViewModel.launch { RefreshCommentTask(ownerViewModel, target).run() }
        return target.id
    }

    companion object {
        private fun createCommentsPager(
            dataSourceFactory: DataSource.Factory<Int, CommentListItem>,
            boundaryCallback: CommentBoundaryCallback
        ): LiveData<PagedList<CommentListItem>> {
            // Uses 20 items per page; the boundary callback is invoked when paging reaches the end
            // of the stored data.
            return LivePagedListBuilder(dataSourceFactory, 20)
                .setBoundaryCallback(boundaryCallback)
                .build()
        }
    }
}
