/*
 * Backs the group-naming screen: it reads the chosen contacts from saved state, pages them for
 * display, and creates the group channel through the repository. The result is published in
 * uiState, which starts at Pending.idle. It moves to Done with the mapped channel, or to
 * Pending.failed after the error handler runs. Both the Rx subscriptions and the coroutine job are
 * released in onCleared.
 */
package com.quaranix.messenger.android.feature.createchannel.groupname

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.content.ChatRepository
import app.contacts2.ContactListFactory
import app.contacts.ContactListProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.ErrorHandler
import app.createchannel.groupname.ChannelState as CreateGroupState
import app.createchannel.groupname.Done
import app.createchannel.groupname.Pending
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import app.sync2.MessageSyncer
import app.model.Contact
import app.database.converter.SessionPreferences
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class CreateGroupChannelViewModel @Inject constructor(
    val errorHandler: ErrorHandler,
    val channelsRepository: ChatRepository,
    val messagesSyncerFactory: MessageSyncer,
    val syncerDispatcher: CoroutineContext,
    contactsLivePagedListFactory: ContactListFactory,
    val sharedPrefsStorage: SessionPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel(), CoroutineScope {

    val disposables = CompositeDisposable()

    /**
     * Read once under the "contacts" key; a missing entry gives an empty member list rather than a
     * crash.
     */
    val members = savedStateHandle.get<List<Contact>>("contacts") ?: emptyList()
    private val job = SupervisorJob()
    /**
     * Coroutines launched on this scope use the injected dispatcher and stop when onCleared
     * cancels the supervisor job.
     */
    override val coroutineContext: CoroutineContext
        get() = syncerDispatcher + job
    val uiState = MutableLiveData<CreateGroupState>().apply {
        value = Pending.idle
    }
    val contactsPagedList = contactsLivePagedListFactory.createContactList(
        ContactListProvider(members.toMutableList())
    )

    fun createGroup(groupName: String, members: List<Contact>) {
        // Results are moved to the main thread because LiveData.value may only be set there.
        val disposable = channelsRepository.createGroupChannel(groupName, members).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response -> uiState.value = Done(response.toChannel(sharedPrefsStorage.getUserId())) },
            { throwable -> errorHandler.handle(throwable); uiState.value = Pending.failed },
        )
        disposables.add(disposable)
    }

    override fun onCleared() {
        job.cancel()
        disposables.clear()
    }

}
