/*
 * Asks the interactor how many new items the personal timeline has and stores the response body's
 * page value in pendingState, or 0 when the body is absent; failures go to viewModelErrorHandler.
 */
package timeline2

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException

internal suspend fun TimelineViewModel.TimelineMoreTask() {
    try {
        val response = timelineInteractor.countNewTimelineItems("personal")
        if (response?.isSuccessful == true) {
            pendingState.value = response.body()?.page ?: 0
        } else {
            throw UnsuccessfulRequestException
        }
    } catch (e: Exception) {
        viewModelErrorHandler.handle(e)
    }
}
