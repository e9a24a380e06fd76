/*
 * Supplies the comments view model's permission checks, live comment subscriptions and paged
 * comment list through one function class whose caseId picks the behaviour. The paging case builds
 * a case-4 instance as its row mapper. Every comment read from the local source is therefore
 * turned into a CommentListItem with resolved mentions and sender, and also starts a socket
 * subscription for that comment's sub-comments. Case 3 and the paging case read the view model's
 * current query target and yield null when none is set.
 */
package app.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import app.contact.sync.CommentAttachmentSender
import app.model.Contact
import app.model.News
import app.model.Sender
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.comments.CommentBoundaryCallback
import app.sync2.CommentSubscriptionKey
import app.sync2.CommentTopic.instance as CommentTopic
import app.sync2.CommentTopic.instance as SubCommentTopic
import app.image.JsonMapConverter.parseIds as parseMentionIds

class CommentsListLambda(
    private val viewModel: CommentsViewModel, private val caseId: Int
) : Function1<Any, Any?> {

    /**
     * Publishes whether commenting is allowed and returns it. For news, the frozen flag counts as
     * frozen unless it is explicitly false. With comments enabled, comment permission granted and
     * frozen null, isEnabled becomes false yet true is returned; with frozen false, both are true.
     * Other targets follow the comment permission alone.
     */
    fun updatePermissions(target: SubscriptionTarget): Boolean? {
       return when (target) {
            is News -> {

                val isCommentsEnabled = target.commentsEnabled == true
                val isCommentsFrozen = target.commentsFrozen != false
                val permissions = target.permissions
                val isCommentsEnabledAtApiLevel = target.commentsEnabled == true

                if (isCommentsEnabled) {
                    viewModel.isRefreshing.postValue(target.commentsFrozen == true)
                    viewModel.isEnabled.setValue(permissions?.comment == true &&
                            isCommentsEnabledAtApiLevel && !isCommentsFrozen)
                } else {
                    viewModel.isRefreshing.postValue(false)
                    viewModel.isEnabled.setValue(false)
                }

                permissions?.comment == true && isCommentsEnabledAtApiLevel
            }

            else -> {
                viewModel.isEnabled.setValue(target.permissions?.comment == true)
                target.permissions?.comment == true
            }
        }
    }

    override fun invoke(p1: Any): Any? {
        return when (caseId) {
            0 -> {
                // Liking needs both the target's like permission and the stored like permission;
                // missing permissions count as false.
                var isLikingEnabled =
                    (p1 as SubscriptionTarget).permissions?.like == true &&
                            viewModel.sharedPrefsStorage.hasLikePermission()
                isLikingEnabled
            }

            1 -> {
                viewModel.featureManager.isCommentingEnabled()
            }

            2 -> {
                    updatePermissions(p1 as SubscriptionTarget)
            }

            3 -> {

                val webSocketSubscriptionManager = viewModel.webSocketSubscriptionManager
                val id = p1 as String

                // A blank id yields an empty LiveData with no value, and a missing query target
                // makes the let yield null.
                if (id.isNotBlank()) {
                    val subscriptionTarget = viewModel.queryState.value
                    subscriptionTarget?.let { target ->
                        val targetId = target.id
                        val subscriptionToken = target.getCommentSubscriptionToken()
                        val topic = target.subscriptionDestination()
                        val targetType = target.getTargetType()
                        // The launched subscriber and the socket key below both use the target's
                        // own targetType.
                        viewModel.viewModelScope.launch(
                            block = CommentsSubscribeCoroutine(subscriptionToken, targetId, targetType, topic, viewModel, null) as suspend CoroutineScope.() -> Unit
                        )

                        // The returned LiveData is keyed by the id argument rather than target.id,
                        // together with the target type value, the comment subscription token and
                        // the comment topic.
                        webSocketSubscriptionManager.getSubscriptionLiveData(
                            CommentSubscriptionKey(
                                id,
                                target.getTargetType().value,
                                target.getCommentSubscriptionToken(),
                                CommentTopic
                            )
                        )
                    }
                } else {
                    MutableLiveData<Any>()
                }
            }

            4 -> {
                val commentAttachmentSender = p1 as CommentAttachmentSender

                val comment = commentAttachmentSender.comment
                // A null message gives no mentions. Ids with no stored contact become
                // Contact.EMPTY, so the mention list keeps one entry per parsed id, in order.
                val mentions = comment.message?.run {
                    parseMentionIds(this)
                } ?: emptyList()

                val mentionList = mentions.map { id ->
                    viewModel.contactRepository.findById(id) ?: Contact.EMPTY
                }

                val commentId = comment.id
                val subscriptionToken = comment.subscriptionToken
                // Each mapped comment launches its own subscription on the view model scope, as a
                // target of type COMMENT. SubCommentTopic is the same CommentTopic.instance
                // imported under another name.
                viewModel.viewModelScope.launch(
                    block = CommentsSubscribeCoroutine(
                        subscriptionToken, commentId, TargetTypeEnum.COMMENT, SubCommentTopic, viewModel, null
                    ) as suspend CoroutineScope.() -> Unit
                )

                val sender = commentAttachmentSender.sender ?: Sender.EMPTY
                CommentListItem(
                    comment, sender, mentionList, commentAttachmentSender.attachments
                )
            }

            else -> {
                val itemId = p1 as String
                val target = viewModel.queryState.value

                if (target != null) {
                    val mapper = CommentsListLambda(viewModel, 4)
                    val source = viewModel.commentDaoWrapper
                        .commentsPaging2Source(itemId, target.getTargetType())
                        .map { mapper(it) as CommentListItem }

                    val boundaryCallback = CommentBoundaryCallback(
                        viewModel, target, itemId, 2
                    )

                    // Pages hold 20 rows, matching the batch size of 20 used by
                    // CommentCountLoader. The boundary callback is given the view model, the
                    // target, the item id and 2.
                    LivePagedListBuilder(source, 20)
                        .setBoundaryCallback(boundaryCallback)
                        .build()
                } else null
            }
        }
    }
}
