/*
 * Refreshes the like counts for one target every 60 seconds until the calling coroutine is
 * cancelled.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import kotlinx.coroutines.delay

suspend fun TimelinePollingLoop(
    viewModel: TimelineDetailsViewModel,
    targetType: TargetTypeEnum,
    targetId: String,
    mutatorKey: String,
    mutatorValue: String
) {
    while (true) {
        try {
            viewModel.likesRepository.loadLikeCounts(
                targetType,
                targetId,
                hashMapOf(
                    mutatorKey to mutatorValue
                )
            )
        } catch (e: Exception) {
            // The error is reported and the loop goes on, so one failed request does not stop
            // polling.
            viewModel.viewModelErrorHandler.e(e)
        }
        delay(60_000L)
    }
}
