package com.quaranix.messenger.android.feature.channel.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.reactive.asFlow
import androidx.paging.PagedList
import com.quaranix.hhla.engage.android.R
import app.persistence.dao.ChannelDao
import app.persistence.dao.UnreadMessageCountDao
import details.ChannelDetailsAction
import app.model.Channel2
import app.model.ChannelCreator
import app.model.ChannelMemberItem
import app.error.ErrorHandler
import io.reactivex.BackpressureStrategy
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import app.database.converter.SessionPreferences
import app.content.ChatRepository
import app.community.FeedDataSource
import app.actions2.TranslatedViewModel

/**
 * Shared by channel detail screens; subclasses must call super.onCleared() to dispose and
 * invalidate.
 */
open class ChannelDetailsViewModel constructor(
    private val mainScheduler: Scheduler,
    private val channelsRepository: ChatRepository,
    @JvmField val errorHandler: ErrorHandler,
    private val sharedPrefsStorage: SessionPreferences,
    @JvmField val channelDao: ChannelDao,
    private val unreadMessageCountDao: UnreadMessageCountDao,
    private val translationsRepository: FeedDataSource,
    savedStateHandle: SavedStateHandle,
) : TranslatedViewModel(translationsRepository) {

    protected val compositeDisposable = CompositeDisposable()

    /**
     * With no "channelId" argument this falls back to an empty id, which is passed to the DAO as
     * it is.
     */
    @JvmField val channelId: String = savedStateHandle.get<String>("channelId")
            ?: ""

    val channelState: MutableLiveData<ChannelDetailsAction> =
        MutableLiveData<ChannelDetailsAction>().apply { value = ChannelDetailsAction.NONE }

    /**
     * Emits once the signed-in user has left the channel (the leave request's state turned LEFT).
     */
    val onLeaveComplete: LiveData<Unit> = MediatorLiveData<Unit>().apply {
        addSource(channelState) { if (it == ChannelDetailsAction.LEFT) value = Unit }
    }

    /**
     * Starts with the default channel so observers get a value before the database answers; LATEST
     * drops the older emissions a slow consumer has not read.
     */
    val channelPage: LiveData<Channel2> =
        channelDao.observeChannel(channelId)
            .startWith(ChannelCreator.getDefaultChannel())
            .toFlowable(BackpressureStrategy.LATEST)
            .asFlow().asLiveData()

    /**
     * Each new channel emission switches to a fresh member list for that channel.
     */
    @JvmField val channel: LiveData<PagedList<ChannelMemberItem>> = channelPage.switchMap { channelPage ->
        channelsRepository.observeChannelMembers(channelPage)
    }

    /**
     * The signed-in user's id, blank when none is stored (the leave is offered only with one).
     */
    val currentUserId: String get() = sharedPrefsStorage.getUserId()

    /**
     * Leaves the channel: the repository removes the signed-in user from it; [channelState] goes
     * LOADING, then LEFT, or FAILED with the error handled.
     */
    fun leaveChannel() {
        compositeDisposable.add(channelsRepository.removeMember(channelId, currentUserId)
            .ignoreElements()
            .doOnSubscribe { channelState.postValue(ChannelDetailsAction.LOADING) }
            .observeOn(mainScheduler)
            .subscribe({ channelState.value = ChannelDetailsAction.LEFT }, {
                errorHandler.handle(it)
                channelState.value = ChannelDetailsAction.FAILED
            }))
    }

    /**
     * The toolbar's menu, re-sent with each channel emission so the screens re-check who may use
     * it.
     */
    val toolBarMenuResource: LiveData<Int> = channelPage.map { R.menu.group_details_menu }

    /**
     * Fires when the member list's paging state changes, so the chat list is refreshed.
     */
    val onChatListUpdate = MutableLiveData<Unit>()

    /**
     * Archives a one-to-one channel: the signed-in user is removed from it, as the leave does.
     */
    fun onArchiveRequested() = leaveChannel()

    override fun onCleared() {
        // Invalidating the paged source stops it from loading further pages after the screen is
        // gone.
        channel.value?.dataSource?.invalidate()
        compositeDisposable.clear()
    }

    /**
     * The members count text: [resId] formatted with [count].
     */
    fun getMemberCount(resId: Int, count: Int): LiveData<String> = liveString(resId, count)

    val nameHintText = liveString(R.string.messaging_group_name_hint)
    /** The channel's name, shown as the group details' name label (ChannelDetailsBinding). */
    val nameLabel: LiveData<String?> = channelPage.map { it.name }
    val detailsTitle = liveString(R.string.messaging_channel_details)
    val leaveText = liveString(R.string.shared_leave)
    val maxLengthError = liveString(R.string.messaging_group_channel_max_length_error)
    val archivedText = liveString(R.string.messaging_channel_archived)
}
