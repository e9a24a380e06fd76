/*
 * Holds the state for the single-contact create-channel flow: the repository, session preferences
 * and error handler are public fields, and contactsLiveData carries ChannelCreationState values.
 */
package com.quaranix.messenger.android.feature.createchannel.single

import androidx.lifecycle.ViewModel
import app.content.ChatRepository
import app.contacts.search2.ChannelIdle.INSTANCE as ChannelIdle
import app.contacts.search2.ChannelCreationState as Search
import app.image.OneShotLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.ErrorHandler
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.database.converter.SessionPreferences

@HiltViewModel
class CreateChannelContactsListViewModel @Inject constructor(
    mainScheduler: Scheduler,
    viewModelErrorHandler: ErrorHandler,
    val channelsRepository: ChatRepository,
    @JvmField
    val sharedPrefsStorage: SessionPreferences
) : ViewModel() {

    @JvmField
    val errorHandler: ErrorHandler = viewModelErrorHandler

    val disposables = CompositeDisposable()

    @JvmField
    val contactsLiveData = OneShotLiveData<Search>().apply {
        value = ChannelIdle
    }

    /**
     * Disposes any subscriptions added to disposables when the view model is destroyed.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
