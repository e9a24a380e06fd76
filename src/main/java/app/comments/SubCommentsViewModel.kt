package app.comments

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import app.home.badges.NewsViewModel2
import app.contact.sync.CommentRepository as CommentRepository2
import app.contact.sync.ContactSyncRepository
import app.contact.sync.UploadRepository
import app.error.ErrorHandler
import app.actions2.FeatureFlags
import ue.CommentRepository
import livedata.map
import livedata.switchMap
import livedata.toLiveData
import androidx.lifecycle.distinctUntilChanged
import com.quaranix.messenger.android.io.persistence.data.Comment as CommentModel
import app.community.FeedCallbacks
import app.community.LikeManager
import app.community.FeedDataSource as TranslationsRepository
import app.database.converter.SessionPreferences
import app.sync2.CommentSubscriptionKey
import app.sync2.CommentTopic.instance as CommentTopic
import app.sync2.FileRepository
import app.sync2.SubscriptionManager
import app.sync2.TopicDestination
import app.image.AnalyticsTracker
import app.image.ColorParser
import app.image.UriSizeReader as FileHelper
import app.image.IdGenerator

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.data.Comment

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.news.CommentListItem

class SubCommentsViewModel(
    val commentId: String,
    commentingLocked: Boolean,
    readOnly: Boolean,
    val errorHandler: ErrorHandler,
    uniqizer: IdGenerator,
    fileUploader: FileRepository,
    contactUtils: ColorParser,
    dispatcher: CoroutineContext,
    val uiContext: CoroutineContext,
    @JvmField val webSocketSubscriptionManager: SubscriptionManager,
    val featureManager: FeatureFlags,
    val sharedPrefsStorage: SessionPreferences,
    val commentsInteractor: CommentRepository,
    val likesRepository: LikeManager,
    val contactRepository: ContactSyncRepository,
    val mixpanelManager: AnalyticsTracker,
    attachmentDaoWrapper: UploadRepository,
    @JvmField val commentDaoWrapper: CommentRepository2,
    translationsRepository: TranslationsRepository,
    fileHelper: FileHelper,
    val jitTranslationRepository: FeedCallbacks,
    val subscriptionRepository: app.content.SubscriptionRepository,
) : NewsViewModel2(uniqizer, fileUploader, attachmentDaoWrapper, dispatcher, translationsRepository, fileHelper) {

    /**
     * Starts as Comment.EMPTY so derived state has a value before the real comment is loaded.
     */
    val commentLiveData = MutableLiveData<CommentModel>().apply {
        value = Comment.EMPTY
    }

    /**
     * Each CommentsLoader index selects a different projection; 5 builds the state that the
     * author, text and attachment streams below read from.
     */
    private val commentState = commentLiveData
        .distinctUntilChanged()
        .map(CommentsLoader(this, 5))

    @JvmField val subscriptions = mutableMapOf<CommentSubscriptionKey, Observer<Any>>()

    val commentingLocked = MutableLiveData(commentingLocked)

    val readOnly = MutableLiveData(readOnly)

    val pendingLiveData = MutableLiveData<Any?>()

    /**
     * Runs before authorLiveData and the other derived fields are initialized, since Kotlin runs
     * initializers and init blocks in declaration order.
     */
    init {
        launch(block = LoadCommentJob(this))
    }

    val authorLiveData = commentState.toLiveData().switchMap(CommentsLoader(this, 0))
    @Suppress("UNCHECKED_CAST")
    val textLiveData = commentState.toLiveData().switchMap(CommentsLoader(this, 2)) as LiveData<PagedList<CommentListItem>>

    @Suppress("UNCHECKED_CAST")
    val attachmentsLiveData = commentState.toLiveData().switchMap(CommentsLoader(this, 4)) as LiveData<PagedList<CommentListItem>>

    val messageLiveData = MutableLiveData<Any?>()

    /**
     * The parent comment author's name, the reply input's hint; looked up in the stored contacts
     * off the main thread, and left unset while the author is unknown.
     */
    val displayName = MediatorLiveData<String>().apply {
        addSource(commentLiveData) { comment ->
            val senderId = comment.senderId ?: return@addSource
            launch { contactRepository.findById(senderId)?.let { postValue(it.displayName) } }
        }
    }

    /** Whether the user follows the parent comment's notifications (the input box's subscribe state). */
    val notificationSettings = MediatorLiveData<NotificationSettings>().apply {
        addSource(commentLiveData) { comment -> value = NotificationSettings(comment.subscribedForNotifications) }
    }

    class NotificationSettings(val subscribed: Boolean)

    /** The comment store, where a followed thread is marked (ToggleSubscriptionTask). */
    val subscriptionStore get() = commentDaoWrapper

    /**
     * The reply box's bell: follows the thread's notifications (held at the backend and marked in
     * the store), or ends the subscription at the backend (ToggleSubscriptionTask).
     */
    fun toggleSubscription() {
        val comment = commentLiveData.value ?: return
        launch { ToggleSubscriptionTask(!comment.subscribedForNotifications, this@SubCommentsViewModel, commentId, TargetTypeEnum.COMMENT, comment.subscriptionToken).run() }
    }

    val commentingLockedMessage = liveString(R.string.shared_commenting_locked)

    val somethingWrongMessage = liveString(R.string.shared_something_went_wrong)

    /**
     * Observers live in the subscription manager, not this view model, so they must be detached
     * here or they keep receiving events after the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        subscriptions.keys.forEach { key ->
            val observer = subscriptions[key]
            if (observer != null) {
                webSocketSubscriptionManager.getSubscriptionLiveData(key).removeObserver(observer)
            }
        }
        // Cleared only after every observer is removed, so no key is left registered without a
        // matching entry.
        subscriptions.clear()
    }

    /**
     * The thread is shown newest first, bottom up. Written from SubCommentsFragment.
     */
    val reverseLayout: LiveData<Boolean> = MutableLiveData(true)

    val showTimestamps: LiveData<Boolean> = MutableLiveData(true)

    /**
     * Read-only threads and locked commenting both mute the input box.
     */
    val isSenderMuted: LiveData<Boolean> get() = readOnly

    val isMessagingDisabled: LiveData<Boolean> get() = commentingLocked

    /**
     * The author slug to insert into the input box when replying to one of the comments.
     */
    val mention = MutableLiveData<String>()

    /**
     * The thread's parent comment; its sender is not mentioned when replying.
     */
    val channelData: LiveData<CommentModel> get() = commentLiveData

    val profileErrorMessage get() = somethingWrongMessage

    val messageEvents get() = messageLiveData

    /**
     * Text messages, under the name the fragment's toast observer reads them by.
     */
    @JvmField val eventLiveData = MutableLiveData<Any?>()

    /**
     * Posts a reply to the parent comment; on failure the "something went wrong" text is shown.
     * Written from SubCommentsFragment's send button.
     */
    fun submitMessage(text: String, onSent: (() -> Unit)?) {
        launch {
            sendSubComment(text, { onSent?.invoke() }, { eventLiveData.postValue(somethingWrongMessage.value) })
        }
    }

    /**
     * Shows a comment translated, or back in its original language; a stored translation is not
     * fetched again. Written from SubCommentsFragment.onTranslateComment.
     */
    fun translateComment(item: CommentListItem) {
        launch {
            val comment = item.comment
            if (comment.translatedMessage.isNullOrEmpty()) {
                jitTranslationRepository.translate(contentId = comment.id, contentType = "message", content = comment.message.orEmpty())?.let {
                    commentDaoWrapper.updateMessageTranslated(comment.id, it.translation)
                }
            }
            commentDaoWrapper.updateTranslationDisplayed(comment.id, !comment.isTranslationDisplayed)
        }
    }

    /**
     * Likes (like = true) or unlikes a comment for the signed-in user; the stored like count
     * follows the answer. Written from SubCommentsFragment.onLikeComment.
     */
    fun likeComment(like: Boolean, type: TargetTypeEnum, targetId: String, senderId: String) {
        launch {
            try {
                if (like) likesRepository.like(type, targetId, senderId) else likesRepository.dislike(type, targetId, senderId)
            } catch (e: Exception) {
                errorHandler.handle(e)
            }
        }
    }

    /**
     * Deletes one of the thread's comments on the backend. Written from
     * SubCommentsFragment.onDeleteComment.
     */
    fun deleteComment(commentId: String) {
        launch { DeleteCommentTask(this@SubCommentsViewModel, commentId).run() }
    }

    fun sendCommentFiles(targetId: String, subscriptionToken: String?, topic: TopicDestination) {
        val tte = TargetTypeEnum.COMMENT
        viewModelScope.launch(block = TargetSubscribeCoroutine(targetId, subscriptionToken, tte, topic, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Rebuilds the cached like count from a socket event; count always comes from the event, while
     * the liked flag depends on who sent it.
     */
    fun onLikeCountChanged(itemId: String, senderId: String, liked: Boolean, count: Int) {
        launch {
            val response = commentDaoWrapper.getLikeCount(itemId)
            // Only the current user's own like events change the stored liked flag.
            val likedBySender = if (sharedPrefsStorage.getUserId() == senderId) {
                liked
            } else {
                // For another user's like, keeps the previously stored flag, or false when nothing
                // is cached yet.
                (response as LikeCountResponse?)?.likedBySender ?: false
            }
            commentDaoWrapper.updateLikeCount(itemId, LikeCountResponse(count, likedBySender))
        }
    }

    /**
     * A null comment from the socket is ignored.
     */
    fun onCommentCreated(comment: CommentResponse?) {
        if (comment != null) {
            launch {
                // Reuses the parent comment's permissions because the socket payload is stored
                // with the current comment's permissions instead of its own.
                commentDaoWrapper.insertComments(
                    listOf(comment.copy(permissions = commentLiveData.value?.permissions))
                )
                // Reads back the stored row so the file upload uses its targetId and
                // subscriptionToken; no upload starts when targetId is null.
                val saved = commentDaoWrapper.getComment(comment.id)
                val targetId = saved.targetId
                if (targetId != null) {
                    sendCommentFiles(targetId, saved.subscriptionToken, CommentTopic)
                }
            }
        }
    }

    fun onCommentDeleted(commentId: String?) {
        if (commentId != null) {
            launch(block = CommentDeleteCoroutine(this, commentId, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Same permission carry-over as for created comments, but no file upload follows an update.
     */
    fun onCommentUpdated(comment: CommentResponse?) {
        if (comment != null) {
            launch {
                commentDaoWrapper.insertComments(
                    listOf(comment.copy(permissions = commentLiveData.value?.permissions))
                )
            }
        }
    }

    fun onCommentReported(commentId: String?) {
        if (commentId != null) {
            // Handles the comment's current stored value once, then stops observing.
            launch {
                commentsInteractor.observeComment(commentId).take(1).collectLatest(ReportedCommentCollector())
            }
        }
    }

    /**
     * Posts the comment a loaded result carries to commentLiveData (latestCollectAction's refresh);
     * a result without a comment leaves the last one shown.
     */
    fun refreshComment(result: app.community.Result) {
        (result.value as? CommentModel)?.let { commentLiveData.postValue(it) }
    }

    /**
     * Stores the observed comment as reported (as CommentsViewModel does for a reported comment);
     * a comment already marked, or gone from the table, is left as it is.
     */
    inner class ReportedCommentCollector : suspend (CommentModel?) -> Unit {
        override suspend fun invoke(comment: CommentModel?) {
            if (comment != null && comment.isReported != true) {
                commentDaoWrapper.updateComment(comment.copy(isReported = true))
            }
        }
    }

}
