package com.quaranix.messenger.android.feature.home.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.community.FeedDataSource
import app.community.FeedViewState
import app.community.NotificationRepository
import app.contact.sync.ContactSyncRepository
import app.contacts.ListItem
import app.content.ContentRepository
import app.database.converter.SessionPreferences
import app.model.Notification2
import app.notifications.MarkAllReadCoroutine
import app.notifications.NotificationListItem
import app.notifications.NotificationsBoundaryCallback
import app.notifications.RefreshNotificationsCoroutine
import app.notifications.ReloadNotificationsCoroutine
import com.quaranix.hhla.engage.android.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import messaging.AnalyticsTracker
import kotlin.coroutines.CoroutineContext

/**
 * The notification list's model, written from its callers (the coroutines of app.notifications and
 * NotificationsFragment): the list is paged into the memory database by [notificationRepository].
 * The constructor's order is the one ViewModelFactory builds it with.
 */
@HiltViewModel
class NotificationsViewModel @Inject constructor(
    @JvmField val notificationRepository: NotificationRepository,
    @JvmField val sharedPrefsStorage: SessionPreferences,
    @JvmField val contactSyncRepository: ContactSyncRepository,
    private val coroutineCtx: CoroutineContext,
    /** Its timestamp is when the notifications were last reloaded. */
    @JvmField val invalidationTracker: FeedViewState,
    @JvmField val newsRepository: ContentRepository,
    @JvmField val translationsRepository: FeedDataSource,
    @JvmField val firebaseDataService: AnalyticsTracker
) : ViewModel(), CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /** True while every notification is being marked read. */
    @JvmField val mutableEvents = MutableLiveData<Boolean>()

    /** Set after a mark-all-read that shows its toast. */
    @JvmField val resyncNotificationsEvent = MutableLiveData<Boolean>()

    /** True while the list is loaded again from its first page (the swipe-refresh spinner). */
    @JvmField val isLoading = MutableLiveData<Boolean>()

    /** The notification clicked in the list, opened by NotificationsFragment. */
    @JvmField val notifications = MutableLiveData<Notification2>()

    /** The stored notifications, newest first, ten a page; the end of the rows fetches the next page. */
    @JvmField val pagedList: LiveData<PagedList<ListItem>> = LivePagedListBuilder(
        notificationRepository.dao.getNotifications().map { NotificationListItem(it, null) as ListItem },
        PagedList.Config.Builder().setPageSize(10).build()
    ).setBoundaryCallback(NotificationsBoundaryCallback(this)).build()

    val title: String
        get() = translationsRepository.getFormatted(R.string.tab_notifications_title)

    @JvmField val noPermissionSubtitle: LiveData<String> =
        translationsRepository.observeFormatted(R.string.shared_no_permission_subtitle)

    @JvmField val errorMessage: LiveData<String> = translationsRepository.observeFormatted(R.string.shared_unknown_error)

    suspend fun markAllReadCoroutine() = MarkAllReadCoroutine(this)

    suspend fun refreshNotificationsCoroutine() = RefreshNotificationsCoroutine(this)

    suspend fun reloadNotificationsCoroutine() = ReloadNotificationsCoroutine(this)
}
