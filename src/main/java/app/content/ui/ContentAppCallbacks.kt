package app.content.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.flow.collectors.FlowCollectorAdapter
import app.news.observeWidgets
import com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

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

/**
 * Loads the content app's widgets (ContentAppFragment, on view creation and on pull to refresh):
 * the loading flag is set, and each result's widget list goes to contentLiveData through
 * FlowCollectorAdapter kind 7, which clears the flag. Without an app id nothing is loaded.
 */
fun ContentAppViewModel.initWidgets() {
    val appId = contentAppId ?: return
    isLoadingLiveData.value = true
    launch {
        widgetRepository.observeWidgets(appId, "app-content", "app", false, null, null, null, null)
            .flowOn(Dispatchers.IO)
            .collect(FlowCollectorAdapter(this@initWidgets, 7))
    }
}
