package com.quaranix.messenger.android.feature.home.timeline

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.actions2.FeatureFlags
import app.actions2.TranslatedViewModel
import app.bookmark.BookmarkPagingCallback
import app.community.AnalyticsTracker
import app.community.FeedDataSource
import app.community.FeedViewState
import app.community.LikeManager
import app.content.AdvocacyRepository
import app.content.TimelineService
import app.contact.sync.ContactSyncRepository
import app.contact.sync.TimelineRepository
import app.contact.sync.UploadStateMapper
import app.database.converter.SessionPreferences
import app.news.FeedType
import app.sync2.CommentSubscriptionKey
import app.sync2.SubscriptionManager
import app.sync2.UserTimelineCreatedTopic.INSTANCE as UserTimelineCreatedTopic
import com.quaranix.hhla.engage.android.R
import dates.formatNow
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.error.ErrorHandler
import app.image.AnalyticsTracker as MixpanelManager
import app.image.OneShotLiveData
import app.model.TimelineItem
import app.model.TimelineItemWithAttachment
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import app.database.converter.TimelineUIListItem
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import timeline2.TimelineObserver
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated as TimelineItemCreated
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse as ErrorEvent
import kotlin.Int

class TimelineViewModel(
    val timelineInteractor: TimelineService,
    val featureManager: FeatureFlags,
    val viewModelErrorHandler: ErrorHandler,
    val contactRepository: ContactSyncRepository,
    @JvmField val analyticsEventRepository: AnalyticsTracker,
    val timelineRepository: TimelineRepository,
    val advocacyRepository: AdvocacyRepository,
    val sharedPrefsStorage: SessionPreferences,
    private val coroutineCtx: CoroutineContext,
    val likesRepository: LikeManager,
    val webSocketSubscriptionManager: SubscriptionManager,
    private val invalidationTracker: FeedViewState,
    resources: Resources,
    translationsRepository: FeedDataSource,
    savedStateHandle: SavedStateHandle,
    val mixpanelManager: MixpanelManager
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    private var supervisorJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + supervisorJob

    /**
     * Without a "senderId" argument the timeline belongs to the current user.
     */
    val senderId: String = savedStateHandle.get("senderId") ?: sharedPrefsStorage.getUserId()
    val senderName: String = savedStateHandle.get("senderName") ?: resources.getString(R.string.timeline_title)
    /**
     * The kind depends only on whether a "senderId" argument was passed, not on the resolved
     * senderId. A sender timeline opened with the user's own id is therefore still "sender", not
     * "personal".
     */
    val timelineKind: String = if (savedStateHandle.get<String>("senderId") != null) "sender" else "personal"
    val feedType: FeedType = savedStateHandle.get("feedType") ?: FeedType.PERSONAL_TIMELINE
    val pendingState: MutableLiveData<Int> = MutableLiveData()
    val subscriptions = DisposableBag()
    @JvmField val pendingItems = LinkedHashMap<String, Long>()
    val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'".formatNow()

    init {
        launch {
            if (feedType == FeedType.PERSONAL_TIMELINE) {
                val subscription = CommentSubscriptionKey("", null, null, UserTimelineCreatedTopic)
                // Every timeline-created event triggers a non-forced refresh, so the advocacy data
                // is not refreshed by these events.
                val observer = Observer<TimelineItemCreated> { refresh(false) }
                observers[subscription] = observer
                webSocketSubscriptionManager.getSubscriptionLiveData(subscription).observeForever(observer)
            }
        }
    }

    /**
     * The list loads in pages of 8 and fetches the next page when 2 items remain before the end.
     */
    val timelinePager: LiveData<PagedList<TimelineUIListItem>> = LivePagedListBuilder(
        config = PagedList.Config.Builder()
            .setInitialLoadSizeHint(8)
            .setPageSize(8)
            .setPrefetchDistance(2)
            .build(),
        dataSourceFactory = timelineRepository.allTimelineItems(senderId)
            .map(UploadStateMapper.PERMISSIONS_RESPONSE as (TimelineItemWithAttachment) -> TimelineUIListItem)
            .map { toTimelineItem(it) }
    ).setBoundaryCallback(BookmarkPagingCallback(this, 4) as PagedList.BoundaryCallback<TimelineUIListItem>).build()

    /**
     * Data state
     */
    val isLoading = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    val isLoadingMore = MutableLiveData(false)
    val refreshSignal = OneShotLiveData<Boolean>()
    val loadMoreSignal = OneShotLiveData<Boolean>()
    val retrySignal = OneShotLiveData<Boolean>()
    val errorEvent = MutableLiveData<ErrorEvent>()

    val observers = LinkedHashMap<CommentSubscriptionKey, Observer<*>>()

    val noPermissionMessage: LiveData<String> = liveString(R.string.shared_no_permission_subtitle)
    val alreadyRequestedViewMessage: LiveData<String> = liveString(R.string.shared_already_on_requested_view_error)
    val headerTitle: LiveData<String> = if (featureManager.isPersonalizedDashboard())
        liveString(R.string.timeline_title) else MutableLiveData("")

    /**
     * Whether a row's shared page (evtaRiaResult) or shared event (eventSubscriptionResult) may be
     * opened, as checkSharedItemPermission finds it; TimelineResultHandler opens it or shows the
     * no-permission message.
     */
    @JvmField val evtaRiaResult = OneShotLiveData<Boolean>()
    @JvmField val eventSubscriptionResult = OneShotLiveData<Boolean>()

    /** A shared page or event may be opened when it loads for the user; a failed load counts as no permission. */
    fun checkSharedItemPermission(item: TimelineItem) {
        val data = item.data
        launch {
            if (item.itemType == TimelineItemType.EVENT) {
                eventSubscriptionResult.postValue(runCatching { timelineInteractor.api.getEventDetails(data?.event?.id).isSuccessful }.getOrDefault(false))
            } else {
                evtaRiaResult.postValue(runCatching { timelineInteractor.api.getPage(data?.page?.slug.orEmpty(), "*").isSuccessful }.getOrDefault(false))
            }
        }
    }

    override fun onCleared() {
        // Cancelling the job stops every coroutine launched from this scope. It is then replaced
        // with a fresh Job, because a cancelled job would cancel any later launch at once.
        supervisorJob.cancel()
        supervisorJob = SupervisorJob()
        subscriptions.clear()
        // Every observer registered in init is detached so the subscription manager's LiveData no
        // longer holds this view model.
        for (subscription in observers.keys) {
            val observer = observers[subscription]
            if (observer != null) {
                webSocketSubscriptionManager.getSubscriptionLiveData(subscription).removeObserver(observer)
            }
        }
        observers.clear()
        // The user's own sender timeline marks the shared timeline state as invalidated
        if (timelineKind == "sender" && senderId == sharedPrefsStorage.getUserId()) {
            invalidationTracker.refreshTrigger.postValue(true)
        }
    }

    /**
     * This is true only for the current user's timeline opened without a "senderId" argument.
     */
    fun isOwnPersonalTimeline(): Boolean =
        sharedPrefsStorage.getUserId() == senderId && timelineKind == "personal"

    /** Sets the count of new items the screen shows (pendingState, loaded by TimelineMoreTask) back to 0. */
    fun resetUnreadCount() {
        pendingState.postValue(0)
    }

    fun refresh(force: Boolean) {
        isLoading.postValue(true)
        if (feedType == FeedType.PERSONAL_TIMELINE) {
            launch { resetUnreadCount() }
            // The invalidated flag and the refresh time are set when the refresh starts, before
            // the network call below has finished.
            invalidationTracker.refreshTrigger.postValue(false)
            invalidationTracker.lastSyncTime = System.currentTimeMillis()
            if (force) {
                launch { advocacyRepository.updateAdvocacySession(); advocacyRepository.updateAdvocacyNetworkConfig() }
            }
        }
        launch {
            // A failed refresh goes to the error handler and is not rethrown, so isLoading is
            // reset whether the call succeeds or fails.
            runCatching { timelineInteractor.loadTimeline(senderId, settings = "", type = timelineKind) }
                .onFailure { viewModelErrorHandler.handleError(it) }
            isLoading.postValue(false)
        }
    }

    /**
     * Deletes the post on the server; the service removes it from the store (and so from the list)
     * once the server confirms, and a failure goes to the error handler.
     */
    fun checkAndDeleteItem(timelineItemId: String) {
        launch {
            timelineInteractor.deletePost(timelineItemId)
        }
    }

    fun unsubscribeFromTimelineUpdates() {
        if (feedType != FeedType.PERSONAL_TIMELINE) {
            return
        }
        // This key is built with the same arguments as the one stored in init, so the lookup in
        // observers can match it.
        val subscription = CommentSubscriptionKey("", null, null, UserTimelineCreatedTopic)
        if (observers.containsKey(subscription)) {
            webSocketSubscriptionManager.unsubscribe(subscription)
            observers.remove(subscription)
        }
    }

    /**
     * Loads the sender's timeline again. The refresh flag is cleared before the load and the
     * loading flag once it returns.
     */
    fun loadTimeline(isLoadMore: Boolean) {
        launch {
            isRefreshing.postValue(false)
            timelineInteractor.loadTimeline(senderId, isLoadMore = isLoadMore, settings = "", type = timelineKind)
            isLoading.postValue(false)
        }
    }

    /**
     * likedBySender describes the local user, so it is taken from the event only when the event's
     * sender is this user; otherwise the stored flag is kept (false when none is stored). The
     * count is always replaced.
     */
    fun updateLikeCount(itemId: String, senderId: String, count: kotlin.Int, likedBySender: Boolean) {
        launch {
            val likeCount = timelineRepository.loadLikeCount(itemId)
            val liked = if (sharedPrefsStorage.getUserId() == senderId) likedBySender else likeCount?.likedBySender ?: false
            timelineRepository.updateLikeCount(itemId, LikeCountResponse(count, liked))
        }
    }

    /**
     * Subscribes to the comment updates of a newly created item; its events go to errorEvent,
     * which the fragment dispatches. An item without a comment token, or one already subscribed,
     * is left alone.
     */
    fun onAddComment(item: TimelineUIListItem) {
        val timelineItem = item.timelineItem
        val token = timelineItem.commentSubscriptionToken
        if (token.isNullOrBlank()) return
        val subscription = CommentSubscriptionKey(timelineItem.realTargetId, TargetTypeEnum.TIMELINE_ITEM.value, token, timelineItem.subscriptionDestination())
        if (observers.containsKey(subscription)) return
        val observer = TimelineObserver(this, 3)
        webSocketSubscriptionManager.getSubscriptionLiveData(subscription).observeForever(observer)
        observers[subscription] = observer
    }

    /**
     * Flags the stored item's data so its translated text is displayed; an unknown id does
     * nothing.
     */
    fun showTranslation(itemId: String) {
        launch {
            val data = timelineRepository.loadTimelineItem(itemId)?.timelineItem?.data ?: return@launch
            timelineRepository.saveTimelineData(itemId, data.copy(isTranslationDisplayed = true))
        }
    }

    /**
     * Reports that the create-item screen was opened from this timeline (its header or the
     * attachment buttons), through the analytics tracker.
     */
    fun onCreateItemOpened() {
        mixpanelManager.track("open_create_timeline_item")
    }

    fun saveTimelineData(itemId: String, data: TimelineData) {
        launch { timelineRepository.saveTimelineData(itemId, data) }
    }

    fun removeItemFromMemory(itemId: String) {
        launch { timelineRepository.deleteItem(itemId) }
    }

    /**
     * Reloads the first page of the user's timeline; on success the pending count is reset to
     * zero. The loading flag is cleared even after a failure.
     */
    fun markChannelAsSeen() {
        launch {
            isLoading.postValue(true)
            val response = timelineInteractor.refreshTimeline(sharedPrefsStorage.getUserId(), 0, 1)
            if (response?.isSuccessful == true) {
                isLoadingMore.postValue(true)
                pendingState.postValue(0)
            }
            isLoading.postValue(false)
        }
    }

    /**
     * Any event other than ItemCreated is reported on errorEvent; an ItemCreated event only when
     * its item cannot be loaded.
     */
    suspend fun handleSocketEvent(event: ErrorEvent) {
        if (event !is TimelineItemCreated ||
            timelineRepository.loadTimelineItem(event.content?.id.orEmpty()) == null
        ) {
            errorEvent.postValue(event)
        }
    }
}
