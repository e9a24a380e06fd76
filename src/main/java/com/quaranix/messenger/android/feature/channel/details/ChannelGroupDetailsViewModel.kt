package com.quaranix.messenger.android.feature.channel.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.persistence.dao.ChannelDao
import app.persistence.dao.UnreadMessageCountDao
import details.ChannelGroupAction
import app.error.ErrorHandler
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import app.database.converter.SessionPreferences
import app.content.ChatRepository
import app.community.FeedDataSource

/**
 * Adds group-specific state on top of the shared channel details.
 */
class ChannelGroupDetailsViewModel constructor(
    mainScheduler: Scheduler,
    private val channelsRepository: ChatRepository,
    errorHandler: ErrorHandler,
    sharedPrefsStorage: SessionPreferences,
    channelDao: ChannelDao,
    unreadMessageCountDao: UnreadMessageCountDao,
    translationsRepository: FeedDataSource,
    savedStateHandle: SavedStateHandle
) : ChannelDetailsViewModel(
    mainScheduler,
    channelsRepository,
    errorHandler,
    sharedPrefsStorage,
    channelDao,
    unreadMessageCountDao,
    translationsRepository,
    savedStateHandle
) {

    /**
     * Kept apart from the parent's disposable, so both must be cleared.
     */
    val groupDisposable = CompositeDisposable()

    val groupState: MutableLiveData<ChannelGroupAction> =
        MutableLiveData<ChannelGroupAction>().apply { value = ChannelGroupAction.NONE }

    override fun onCleared() {
        // The parent invalidates the member list and clears its own subscriptions, so this call
        // cannot be dropped.
        super.onCleared()
        groupDisposable.clear()
    }

    /**
     * Stays null until it is set from outside this class.
     */
    @JvmField var groupName: String? = null

    /**
     * Renames the group, keeping its current members (the repository adds the signed-in user
     * back); the stored channel follows the server's answer. The request is not tied to this view
     * model, so it completes after the screen has closed.
     */
    fun submit(name: String) {
        groupName = name
        val members = channel.value.orEmpty().mapNotNull { it?.member }.filter { it.id != currentUserId }
        channelsRepository.updateChannel(channelId, members, name).subscribe({}, { errorHandler.handle(it) })
    }
}
