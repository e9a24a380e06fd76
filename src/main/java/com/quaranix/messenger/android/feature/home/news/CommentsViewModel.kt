package com.quaranix.messenger.android.feature.home.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.home.badges.NewsViewModel2 as AttachmentViewModel
import com.quaranix.hhla.engage.android.R
import app.actions2.FeatureFlags as FeatureManager
import app.persistence.dao.FileDetailsDao
import app.persistence.dao.NewsDao
import app.contact.sync.UploadRepository as AttachmentDaoWrapper
import app.contact.sync.CommentRepository as CommentDaoWrapper
import app.contact.sync.ContactSyncRepository as ContactRepository
import app.contact.sync.TimelineRepository
import app.content.SubscriptionRepository as CommentableRepository
import ue.CommentRepository as CommentsInteractor
import app.error.ErrorHandler
import app.news.CommentsListLambda
import feed.CommentsSourceMapper
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import livedata.LiveDataTransformations
import app.community.FeedCallbacks as JitTranslationRepository
import app.community.LikeManager as LikesRepository
import app.community.FeedDataSource as TranslationsRepository
import app.database.converter.SessionPreferences as SharedPrefsStorage
import app.sync2.AttachmentUploadManager as FileTransferManager
import app.sync2.FileRepository as FileUploader
import app.sync2.SubscriptionManager as WebSocketSubscriptionManager
import app.sync2.CommentSubscriptionKey as WebSocketTopic
import app.image.ColorParser as ContactUtils
import app.image.UriSizeReader as FileHelper
import app.image.AnalyticsTracker as MixpanelManager
import app.image.IdGenerator as Uniqizer
import app.wiki.CommentCountRepository as WikiAppRepository
import app.news.CommentDeleter
import app.news.CommentListItem
import app.news.CommentTranslateAction
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import kotlinx.coroutines.launch
import app.news.SubscriptionTarget
import app.model.News
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse

class CommentsViewModel(
    val errorHandler: ErrorHandler,
    uniqizer: Uniqizer,
    fileUploader: FileUploader,
    fileTransferManager: FileTransferManager,
    contactUtils: ContactUtils,
    dispatcher: CoroutineContext,
    val uiContext: CoroutineContext,
    val webSocketSubscriptionManager: WebSocketSubscriptionManager,
    val featureManager: FeatureManager,
    val sharedPrefsStorage: SharedPrefsStorage,
    val commentsInteractor: CommentsInteractor,
    val likesRepository: LikesRepository,
    val contactRepository: ContactRepository,
    attachmentDaoWrapper: AttachmentDaoWrapper,
    val commentDaoWrapper: CommentDaoWrapper,
    val timelineRepository: TimelineRepository,
    val newsDao: NewsDao,
    val wikiAppRepository: WikiAppRepository,
    val fileDetailsDao: FileDetailsDao,
    translationsRepository: TranslationsRepository,
    val mixpanelManager: MixpanelManager,
    val commentableRepository: CommentableRepository,
    fileHelper: FileHelper,
    val jitTranslationRepository: JitTranslationRepository,
) : AttachmentViewModel(
    uniqizer,
    fileUploader,
    attachmentDaoWrapper,
    dispatcher,
    translationsRepository,
    fileHelper
) {

    // 1 - States

    val queryState = MutableLiveData<SubscriptionTarget?>()

    /** Whether the target has comments in the cache (CommentCountLoader sets it before fetching more). */
    val hasComments = MutableLiveData<Boolean>()

    val commentsState: LiveData<*>

    val likesState: LiveData<*>

    val contactsState: LiveData<*>

    // 3 - Data State

    val isRefreshing: MutableLiveData<Boolean>

    val isEnabled: MutableLiveData<Boolean>

    val isSending: MutableLiveData<Boolean>

    val canComment: LiveData<*>

    val canLike: LiveData<*>

    init {
        // Shared source for the comment and like permission states
        val mappedQuery = LiveDataTransformations.switchMap(queryState, CommentsSourceMapper.INSTANCE)
        // Comments, likes and contacts each switch on a distinct view of the query, so re-posting
        // an equal query state does not reload them.
        commentsState = LiveDataTransformations.switchMap(
            LiveDataTransformations.distinct(mappedQuery),
            CommentsListLambda(this, 5)
        )
        likesState = LiveDataTransformations.switchMap(
            LiveDataTransformations.distinct(queryState),
            CommentsListLambda(this, 1)
        )
        contactsState = LiveDataTransformations.switchMap(
            LiveDataTransformations.distinct(queryState),
            CommentsListLambda(this, 2)
        )
        isRefreshing = MutableLiveData(false)
        isEnabled = MutableLiveData(true)
        isSending = MutableLiveData(false)
        // Comment and like permissions read the mapped query instead, and are only recomputed when
        // that mapped value changes.
        canComment = LiveDataTransformations.map(
            LiveDataTransformations.distinct(mappedQuery),
            CommentsListLambda(this, 3)
        )
        canLike = LiveDataTransformations.map(
            LiveDataTransformations.distinct(queryState),
            CommentsListLambda(this, 0)
        )
    }

    // 4 - Fetching states

    val errorEvent = MutableLiveData<Any?>()

    /**
     * Keeps the observer registered per websocket topic so it can be removed again on teardown; a
     * null entry means nothing to remove.
     */
    val observedSources = LinkedHashMap<WebSocketTopic, Observer<Any?>?>()

    /**
     * Both messages are resolved once at construction, so they keep the translation that was
     * current then.
     */
    val lockedMessage = liveString(R.string.shared_commenting_locked)
    val errorMessage = liveString(R.string.shared_something_went_wrong)

    /**
     * Likes (like = true) or unlikes a comment for the signed-in user; the stored like count
     * follows the answer. Written from CommentsFragment.onLikeComment.
     */
    fun likeTarget(type: TargetTypeEnum, targetId: String, senderId: String, like: Boolean) {
        launch {
            try {
                if (like) likesRepository.like(type, targetId, senderId) else likesRepository.dislike(type, targetId, senderId)
            } catch (e: Exception) {
                errorHandler.handle(e)
            }
        }
    }

    /**
     * Shows a comment translated, or back in its original language. Written from
     * CommentsFragment.onTranslateComment.
     */
    fun translateComment(item: CommentListItem) {
        launch { CommentTranslateAction(item, this@CommentsViewModel).run() }
    }

    /**
     * Reloads the first page of a target's comments from the backend, replacing the stored ones
     * (a comment without a target reloads nothing). Written from CommentDeleter.
     */
    suspend fun reloadComments(targetId: String?, targetType: TargetTypeEnum) {
        if (targetId == null) return
        commentsInteractor.loadContents(targetType, sharedPrefsStorage.getUserId(), listOf(targetId), forceInit = true)
    }

    /**
     * Deletes a comment on the backend and reloads its target's comments. Written from
     * CommentsFragment.onDeleteComment.
     */
    fun deleteComment(commentId: String) {
        launch(block = CommentDeleter(this, commentId))
    }

    /**
     * Whether a comment may be written: the fragment's kind 1 handler (CommentsEventHandler) shows
     * the input box by it. The shown target itself is [queryState].
     */
    val commentable: LiveData<Boolean> get() = isEnabled

    /** Socket events on the shown target's comments (CommentsEventHandler kind 0). */
    val commentCount = MutableLiveData<Any?>()

    val likeCount = MutableLiveData<Int>()

    val likedBySender = MutableLiveData<Boolean>()

    val commentsAllowed: LiveData<Boolean> get() = isEnabled

    @Suppress("UNCHECKED_CAST")
    val likesAllowed: LiveData<Boolean> get() = canLike as LiveData<Boolean>

    /**
     * One-off screen events (socket events the fragment reacts to) and toast texts.
     */
    val events = MutableLiveData<Any?>()

    val toastMessage = MutableLiveData<String>()

    /** The shown target's stored comment count, handed back to the hosting screen's caller. */
    val commentTotal = MutableLiveData<Int>()

    /**
     * Reply permission of the signed-in user on the shown comments.
     */
    val settings = Settings()

    inner class Settings {
        fun canReply(): Boolean = isEnabled.value == true
    }

    /**
     * Shows the comments of a new target: the query, the stored comment count and, for a blog
     * article, its like count follow it. Written from CommentsFragment.commentable.
     */
    fun loadComments(target: SubscriptionTarget) {
        queryState.value = target
        if (target is News) {
            val likes = target.likeCountResponse ?: LikeCountResponse.empty
            likeCount.value = likes.count
            likedBySender.value = likes.likedBySender
        }
        launch {
            reloadComments(target.id, target.getTargetType())
            commentTotal.postValue(commentDaoWrapper.countComments(target.id, target.getTargetType()))
        }
    }

    /**
     * Drops the attachments picked for the next comment. Written from CommentsFragment.clearUploads.
     */
    fun clearUploads() {
        attachments.value = mutableListOf()
    }

    /**
     * Reloads the shown target's comments after a socket event. Written from CommentsEventHandler.
     */
    fun commentsRefreshCoroutine() {
        val target = queryState.value ?: return
        launch { reloadComments(target.id, target.getTargetType()) }
    }

    /**
     * A like event on the shown blog article: the count comes from the event, the liked flag only
     * when the signed-in user sent it. Written from CommentsLikeHandler.
     */
    fun likeCountUpdater(targetId: String, senderId: String, liked: Boolean, count: Int) {
        if (queryState.value?.id != targetId) return
        likeCount.postValue(count)
        if (sharedPrefsStorage.getUserId() == senderId) likedBySender.postValue(liked)
    }

    /**
     * A like event on one of the comments: rewrites its stored like count. Written from
     * CommentsLikeHandler.
     */
    fun commentLikeWebSocketResponseRefresher(commentId: String, senderId: String, liked: Boolean, count: Int) {
        launch {
            val stored = commentDaoWrapper.getLikeCount(commentId) as LikeCountResponse?
            val likedByUser = if (sharedPrefsStorage.getUserId() == senderId) liked else stored?.likedBySender ?: false
            commentDaoWrapper.updateLikeCount(commentId, LikeCountResponse(count, likedByUser))
        }
    }

    /**
     * A like event on a file of the shown target; the same rule as for the article itself.
     * Written from CommentsLikeHandler.
     */
    fun refreshLikeCountAction(targetId: String, senderId: String, liked: Boolean, count: Int) {
        likeCountUpdater(targetId, senderId, liked, count)
    }

    /**
     * Socket events on the shown target's comments; the stored rows follow them and the paged list
     * shows the change. Written from CommentsEventHandler.
     */
    fun createdItemTransformationCoroutine(comment: CommentResponse) {
        launch { commentDaoWrapper.insertComments(listOf(comment)) }
    }

    fun deletedItemTransformationCoroutine(commentId: String) {
        launch { commentDaoWrapper.deleteComment(commentId) }
    }

    fun updatedItemTransformation(previous: CommentResponse, comment: CommentResponse) {
        launch { commentDaoWrapper.insertComments(listOf(comment)) }
    }

    /**
     * A reported comment stays listed, marked as reported; an unknown id changes nothing.
     */
    fun reportedItemTransformationCoroutine(commentId: String) {
        launch {
            val comment: com.quaranix.messenger.android.io.persistence.data.Comment? = commentDaoWrapper.getComment(commentId)
            if (comment != null) commentDaoWrapper.updateComment(comment.copy(isReported = true))
        }
    }

    /**
     * On teardown, detaches every stored observer from its topic subscription and then clears the
     * map, so a second call does nothing.
     */
    override fun onCleared() {
        super.onCleared()
        for (topic in observedSources.keys) {
            val observer = observedSources[topic]
            if (observer != null) {
                // Only non-null observers are detached; a topic stored with null is skipped.
                webSocketSubscriptionManager.getSubscriptionLiveData(topic).removeObserver(observer)
            }
        }
        observedSources.clear()
    }
}
