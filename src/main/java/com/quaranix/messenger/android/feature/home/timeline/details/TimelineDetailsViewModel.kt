package com.quaranix.messenger.android.feature.home.timeline.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import app.community.AnalyticsTracker
import app.community.FeedDataSource
import app.community.LikeManager
import io.reactivex.disposables.CompositeDisposable
import app.error.ErrorHandler
import app.timeline.details.ItemLoadState
import app.timeline.details.SetItemVisibilityCoroutine
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.Logger
import app.actions2.FeatureFlags
import app.actions2.TranslatedViewModel
import app.image.AnalyticsTracker as MixpanelManager
import app.image.OneShotLiveData
import app.image.asBoolean
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.sync2.CommentSubscriptionKey
import app.sync2.SubscriptionManager
import ue.CommentRepository
import app.content.FeaturedPostRepository
import app.content.TimelineService
import app.database.converter.SessionPreferences
import app.model.TimelineItem
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse as WebSocketTypedEvent
import app.contact.sync.ContactSyncRepository
import app.contact.sync.TimelineRepository
import app.timeline.details.FinishTimelineDetailsJob
import app.timeline.details.TimelineItemWithMentions
import app.timeline.details.MergeItemsCoroutine
import kotlin.jvm.internal.Ref
import app.timeline.details.itemUpdateCoroutine
import app.timeline.details.loadContentCount
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.data.TimelineData

/**
 * Holds the state of the detail screen. It is keyed by "timelineItemId" from the saved state,
 * which becomes an empty string when absent. Coroutines run on the injected dispatcher plus
 * viewModelJob.
 */
class TimelineDetailsViewModel(
    val timelineInteractor: TimelineService,
    val sharedPrefsStorage: SessionPreferences,
    val viewModelErrorHandler: ErrorHandler,
    val dispatcher: CoroutineContext,
    val featureManager: FeatureFlags,
    val commentsInteractor: CommentRepository,
    val likesRepository: LikeManager,
    val contactRepository: ContactSyncRepository,
    val analyticsEventRepository: AnalyticsTracker,
    val timelineRepository: TimelineRepository,
    val mixpanelManager: MixpanelManager,
    val webSocketSubscriptionManager: SubscriptionManager,
    val storyRepository: FeaturedPostRepository,
    translationsRepository: FeedDataSource,
    savedStateHandle: SavedStateHandle
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    var refreshJob: Job? = null
    var timelineItemId: String = savedStateHandle.get<String>("timelineItemId") ?: ""
    val commsPostId: String = savedStateHandle.get<String>("comms_post_id") ?: ""
    val isStory: Boolean = savedStateHandle.get<Boolean>("isStory").asBoolean()
    val timelineItemLiveData = MutableLiveData(timelineItemId)
    val disposables = CompositeDisposable()
    var viewModelJob: CompletableJob = Job()
    val openedAt = System.currentTimeMillis()

    val isUpdatingLikes = MutableLiveData<Boolean>().apply { value = false }
    /** The last like-count event of the socket for this item (set by the dispatch observer). */
    val likesCount = MutableLiveData<WebSocketTypedEvent?>()

    /**
     * Every derived stream follows timelineItemLiveData. Posting a new id switches likes,
     * comments, subscription and details to that item.
     */
    val timelineItemState = timelineItemLiveData.switchMap { id ->
        timelineInteractor.observeTimelineItem(id)
    }
    /**
     * distinctUntilChanged keeps re-emissions of an equal item from pushing a new like count or
     * re-subscribing to comments.
     */
    val likesState = timelineItemState.distinctUntilChanged().map { item -> item.likeCount }
    val commentsState = timelineItemState.distinctUntilChanged().switchMap { item ->
        commentsInteractor.observeComments(item.timelineItem)
    }
    val subscriptionState = timelineItemState.distinctUntilChanged().map { item -> item.subscribed }

    val isActionInProgress = MutableLiveData(false)
    val isLoadingLiveData = MutableLiveData<Boolean>().apply { value = false }

    /**
     * One-shot LiveData, so each bookmark or subscription result is meant to reach the observer a
     * single time.
     */
    val communityLiveData = OneShotLiveData<Boolean>()
    val pageLiveData = OneShotLiveData<Boolean>()
    val eventLiveData = OneShotLiveData<Boolean>()

    /**
     * Whether the server lets the user open the shared community, event or page: the answers that
     * loadTimelinePermission posts (apart from the bookmark and subscription flags above).
     */
    val communityEvents = OneShotLiveData<Boolean>()
    val eventEvents = OneShotLiveData<Boolean>()
    val pageEvents = OneShotLiveData<Boolean>()

    val detailedTimelineItem = timelineItemState.switchMap { item ->
        timelineInteractor.observeTimelineItemDetails(item)
    }
    /**
     * The shown item with its mentions, as TimelineDetailsCallback (kind 1) places its detail
     * fragment and the fragments bind it. MergeItemsCoroutine finds the mentions (of the shared post,
     * then of the item's own message). An equal item (the store's echo of
     * the content count that kind 1 loads) places no new fragment.
     */
    val timelineItemWithMentions = detailedTimelineItem.distinctUntilChanged().switchMap { item ->
        MutableLiveData<TimelineItemWithMentions>().also { result -> if (item != null) launch { MergeItemsCoroutine(Ref.ObjectRef(), Ref.ObjectRef(), result, item) } }
    }
    /** The index TimelineDetailsCallback (kind 5) selects. */
    val selectedTimelineItem = MutableLiveData<Int>()
    val subscriptionObservers = LinkedHashMap<CommentSubscriptionKey, Observer<Any>>()
    val toolbarTitle = MutableLiveData<String>()
    /** The page events (FINISH once the item is deleted) posted by the delete jobs. */
    val pageState = MutableLiveData<app.timeline.details.TimelineDetailsEvent>()
    val itemLoadState = MutableLiveData<ItemLoadState>().apply { value = ItemLoadState.NONE }

    /**
     * Polling starts as soon as the view model is built, before init, and runs until onCleared
     * cancels it.
     */
    var likesPollingJob: Job? = launch { pollLikesAndComments() }

    val sharedNoPermissionMessage = liveString(R.string.shared_no_permission_subtitle)
    val postNotAvailableMessage = liveString(R.string.timeline_post_not_available_or_deleted)
    val storyTitleMessage = liveString(R.string.stories_story_details_title)

    /**
     * Replacing viewModelJob changes the context used by later launches.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher + viewModelJob

    fun init() {
        launch {
            timelineInteractor.refreshTimelineItem(timelineItemId)
        }
    }

    /**
     * Nothing is tracked while logged out. openedAt here shadows the property of the same name.
     */
    fun launchTrack(postId: String?, openedAt: Long) {
        if (featureManager.session.isLoggedIn) {
            launch {
                analyticsEventRepository.trackTimelineItem(postId, openedAt)
            }
        }
    }

    fun markSeen(timelineItem: TimelineItem) {
        launch {
            timelineInteractor.markSeen(timelineItem)
        }
    }

    fun markShareRead(timelineItem: TimelineItem) {
        launch {
            timelineInteractor.markShareRead(timelineItem)
        }
    }

    /**
     * Cancels the polling and the job, then detaches every websocket observer by key before
     * clearing the map. A fresh Job is set so the coroutine context stays valid.
     */
    override fun onCleared() {
        refreshJob?.cancel()
        refreshJob = null
        likesPollingJob?.cancel()
        likesPollingJob = null
        viewModelJob.cancel()
        viewModelJob = Job()
        disposables.clear()
        subscriptionObservers.keys.forEach { key ->
            subscriptionObservers[key]?.let { observer ->
                webSocketSubscriptionManager.getSubscriptionLiveData(key).removeObserver(observer)
            }
        }
        subscriptionObservers.clear()
    }

    /**
     * Every 60 s (60 * 1000 ms), while likes are not being updated, this posts loading=true and
     * logs the item id, or "?" if none is loaded yet.
     */
    suspend fun pollLikesAndComments() {
        while (true) {
            if (isUpdatingLikes.value == false) {
                isLoadingLiveData.postValue(true)
                Logger.d("Loading likes and comments for timeline item ${timelineItemState.value?.timelineItem?.id ?: "?"}...")
            }
            delay(60 * 1000L)
        }
    }

    /**
     * The result is posted from a coroutine to the one-shot LiveData for its type. Other types are
     * ignored.
     */
    fun loadTimelineItem(slug: String, itemType: TimelineItemType) {
        launch {
            when (itemType) {
                TimelineItemType.COMMUNITY -> communityLiveData.postValue(timelineRepository.isCommunityBookmarked(slug))
                TimelineItemType.PAGE -> pageLiveData.postValue(timelineRepository.isPageSubscribed(slug))
                TimelineItemType.EVENT -> eventLiveData.postValue(timelineRepository.isEventSubscribed(slug))
                else -> {}
            }
        }
    }

    fun loadPost(postId: String) {
        launch {
            timelineInteractor.fetchTimelineItem(postId)
        }
    }

    /**
     * Deletes the post on the server; the service removes it from the store once the server
     * confirms, and a failure goes to the error handler.
     */
    fun checkAndDeleteItem(timelineItemId: String) {
        launch {
            timelineInteractor.deletePost(timelineItemId)
        }
    }

    /**
     * The details screen's visibility tap (ClickDispatcher 18): runs SetItemVisibilityCoroutine
     * with the device's online state.
     */
    fun setItemVisibilityTask(item: TimelineItem, visible: Boolean) {
        launch {
            SetItemVisibilityCoroutine(item, visible)
        }
    }

    /** Loads the comments of the target (the real target id of a shared item) into the store. */
    fun loadTimelineComments(targetType: TargetTypeEnum, targetId: String, timelineItemId: String, userId: String) {
        launch {
            commentsInteractor.loadContents(targetType, userId, listOf(targetId), forceInit = true)
        }
    }

    fun loadTimelineContentCount(timelineItem: TimelineItem) {
        launch { loadContentCount(this@TimelineDetailsViewModel, timelineItem) }
    }

    /** A socket update of an item: its data is stored under its id. */
    fun updatedTimelineItem(id: String, data: TimelineData) {
        launch { itemUpdateCoroutine(this@TimelineDetailsViewModel, id, data) }
    }

    /** A socket delete of an item: it is removed and the page is told to FINISH. */
    fun deletedTimelineItem(timelineItemId: String) {
        launch { FinishTimelineDetailsJob(this@TimelineDetailsViewModel, timelineItemId, null).invoke(this, null) }
    }

    fun selectTimelineItem(index: Int) {
        selectedTimelineItem.value = index
    }
}
