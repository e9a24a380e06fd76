package app.activitybase

import com.quaranix.messenger.android.feature.apps.AllAppsViewModel

// Loads the active page apps of the view model's sender and publishes them
suspend fun LoadPageAppsJob(viewModel: AllAppsViewModel) {
    // postValue is used because this may run off the main thread.
    val result = viewModel.pageRepository.getAll(viewModel.senderId)
    viewModel.pagesLiveData.postValue(result)
}
