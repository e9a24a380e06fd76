/*
 * Refreshes the timeline for the stored user with the arguments 0 and 1, keeping isLoading true
 * during the call; on success it sets isLoadingMore and resets pendingState to 0.
 */
package timeline2

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException

internal suspend fun TimelineViewModel.TimelineRefreshTask() {
    try {
        isLoading.value = true

        val response = timelineInteractor.refreshTimeline(
            sharedPrefsStorage.getUserId(),
            0,
            1
        )
        if (response?.isSuccessful == true) {
            isLoadingMore.value = true
            pendingState.value = 0
        } else {
            throw UnsuccessfulRequestException
        }
    } catch (e: Exception) {
        viewModelErrorHandler.handle(e)
    } finally {
        // This runs on success and failure alike, so the loading flag is cleared on both paths.
        isLoading.value = false
    }
}
