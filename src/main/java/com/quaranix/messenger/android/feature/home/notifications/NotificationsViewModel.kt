package com.quaranix.messenger.android.feature.home.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.community.NotificationRepository
import app.database.converter.SessionPreferences
import app.notifications.MarkAllReadCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * The notification list's model, written from its callers (the coroutines of app.notifications and
 * NotificationsFragment): the list is paged into the memory database by [notificationRepository].
 */
@HiltViewModel
class NotificationsViewModel @Inject constructor(
    @JvmField val notificationRepository: NotificationRepository,
    @JvmField val sharedPrefsStorage: SessionPreferences,
    private val coroutineCtx: CoroutineContext
) : ViewModel(), CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    /** True while every notification is being marked read. */
    @JvmField val mutableEvents = MutableLiveData<Boolean>()

    /** Set after a mark-all-read that shows its toast. */
    @JvmField val resyncNotificationsEvent = MutableLiveData<Boolean>()

    /** True while the list is loaded again from its first page (the swipe-refresh spinner). */
    @JvmField val isLoading = MutableLiveData<Boolean>()

    suspend fun markAllReadCoroutine() = MarkAllReadCoroutine(this)
}
