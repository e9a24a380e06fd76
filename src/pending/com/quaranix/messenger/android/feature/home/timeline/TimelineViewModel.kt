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
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated as TimelineItemCreated
import app.feed2.WebSocketTypedEvent as ErrorEvent
import kotlin.Int as TimelineStates

class TimelineViewModel(
    private val timelineInteractor: TimelineService,
    private val featureManager: FeatureFlags,
    private val viewModelErrorHandler: ErrorHandler,
    private val contactRepository: ContactSyncRepository,
    private val analyticsEventRepository: AnalyticsTracker,
    private val timelineRepository: TimelineRepository,
    private val advocacyRepository: AdvocacyRepository,
    private val sharedPrefsStorage: SessionPreferences,
    private val coroutineCtx: CoroutineContext,
    private val likesRepository: LikeManager,
    private val webSocketSubscriptionManager: SubscriptionManager,
    private val invalidationTracker: FeedViewState,
    resources: Resources,
    translationsRepository: FeedDataSource,
    savedStateHandle: SavedStateHandle,
    private val mixpanelManager: MixpanelManager
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    private var supervisorJob = Job()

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
    private val pendingState: MutableLiveData<TimelineStates> = MutableLiveData()
    val subscriptions = DisposableBag()
    val pendingItems = LinkedHashMap<String, Long>()
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'".formatNow()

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
    val timelinePager: LiveData<PagedList<TimelineItem>> = LivePagedListBuilder(
        config = PagedList.Config.Builder()
            .setInitialLoadSizeHint(8)
            .setPageSize(8)
            .setPrefetchDistance(2)
            .build(),
        dataSourceFactory = timelineRepository.allTimelineItems(senderId)
            .map(UploadStateMapper.PERMISSIONS_RESPONSE)
            .map { timelineInteractor.toTimelineItem(it) }
    ).setBoundaryCallback(BookmarkPagingCallback(this)).build()

    /**
     * Data state
     */
    val isLoading = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    val isLoadingMore = MutableLiveData(false)
    val refreshSignal = OneShotLiveData()
    val loadMoreSignal = OneShotLiveData()
    val retrySignal = OneShotLiveData()
    val errorEvent = MutableLiveData<ErrorEvent>()

    private val observers = LinkedHashMap<CommentSubscriptionKey, Observer<TimelineItemCreated>>()

    val noPermissionMessage: LiveData<String> = liveString(R.string.shared_no_permission_subtitle)
    val alreadyRequestedViewMessage: LiveData<String> = liveString(R.string.shared_already_on_requested_view_error)
    val headerTitle: LiveData<String> = if (featureManager.isPersonalizedDashboard())
        liveString(R.string.timeline_title) else MutableLiveData("")

    override fun onCleared() {
        // Cancelling the job stops every coroutine launched from this scope. It is then replaced
        // with a fresh Job, because a cancelled job would cancel any later launch at once.
        supervisorJob.cancel()
        supervisorJob = Job()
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
            invalidationTracker.invalidated.postValue(true)
        }
    }

    /**
     * This is true only for the current user's timeline opened without a "senderId" argument.
     */
    fun isOwnPersonalTimeline(): Boolean =
        sharedPrefsStorage.getUserId() == senderId && timelineKind == "personal"

    fun refresh(force: Boolean) {
        isLoading.postValue(true)
        if (feedType == FeedType.PERSONAL_TIMELINE) {
            launch { timelineInteractor.resetUnreadCount() }
            // The invalidated flag and the refresh time are set when the refresh starts, before
            // the network call below has finished.
            invalidationTracker.invalidated.postValue(false)
            invalidationTracker.lastRefreshTime = System.currentTimeMillis()
            if (force) {
                launch { advocacyRepository.refresh() }
            }
        }
        launch {
            // A failed refresh goes to the error handler and is not rethrown, so isLoading is
            // reset whether the call succeeds or fails.
            runCatching { timelineInteractor.refreshTimeline(feedType, senderId) }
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
}
