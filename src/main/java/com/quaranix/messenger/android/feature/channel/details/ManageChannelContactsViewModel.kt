/*
 * Backs the screen that manages channel contacts with a loading flag and translated action labels.
 * Its CompositeDisposable is cleared when the view model is cleared.
 */
package com.quaranix.messenger.android.feature.channel.details

import androidx.lifecycle.MutableLiveData
import com.quaranix.hhla.engage.android.R
import app.error.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import app.content.ChatRepository
import app.community.FeedDataSource
import app.actions2.TranslatedViewModel

class ManageChannelContactsViewModel constructor(
        val channelsRepository: ChatRepository,
        @JvmField val errorHandler: ErrorHandler,
        translationsRepository: FeedDataSource) : TranslatedViewModel(translationsRepository) {

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * Starts false, so the screen shows no progress until something sets the flag.
     */
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val viewText = liveString(R.string.shared_view)
    val makeAdminText = liveString(R.string.messaging_make_admin)
    val removeAdminText = liveString(R.string.messaging_remove_admin)
    val removeText = liveString(R.string.shared_remove)
    val noPermissionText = liveString(R.string.shared_no_permission_subtitle)
}
