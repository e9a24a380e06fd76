/*
 * Holds state for the group contacts screen: a subscription bag, a LiveData of ChannelResult
 * values for load state, and the injected error handler and repository exposed so other classes
 * can run the members update.
 */
package com.quaranix.messenger.android.feature.channel.details.group

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.channel2.ChannelResult as LeaveResult
import app.error.ErrorHandler as ViewModelErrorHandler
import app.content.ChatRepository
import io.reactivex.disposables.CompositeDisposable as DisposableBag

class ManageGroupChannelContactsListViewModel @Inject constructor(
    private val viewModelErrorHandler: ViewModelErrorHandler,
    private val channelsRepository: ChatRepository
) : ViewModel() {
    val disposables = DisposableBag()
    @JvmField val loadState = MutableLiveData<LeaveResult>()

    /** The error handler, for the update's failure callback (ManageGroupChannelContactsLambda). */
    @JvmField val errorHandler: ViewModelErrorHandler = viewModelErrorHandler

    /** The repository, for the members update (ManageGroupChannelContactsFragment.submitGroupUpdate). */
    val chatRepository: ChatRepository get() = channelsRepository

    /**
     * Clearing disposes every subscription added to disposables so none outlives the view model,
     * and it leaves the bag usable.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
