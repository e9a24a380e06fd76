package app.content.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel

/**
 * ContentAppFragment's callbacks, written from its calls: the empty-state text becomes the
 * screen's UI model, and a failed poll update's or vote's message goes to refreshLiveData, which
 * the screen shows in a dialog.
 */
fun emptyStateObserver(viewModel: ContentAppViewModel) = Observer<String> { text ->
    viewModel.errorLiveData.value = ContentAppViewModel.ContentAppUIModel(text)
}

fun pollUpdateFailure(viewModel: ContentAppViewModel, message: LiveData<String>) {
    viewModel.refreshLiveData.addSource(message) { viewModel.refreshLiveData.value = it }
}

fun pollVoteFailure(viewModel: ContentAppViewModel, message: LiveData<String>) = pollUpdateFailure(viewModel, message)
