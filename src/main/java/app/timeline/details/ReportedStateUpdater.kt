/*
 * Loads a stored timeline item, copies it with reportThresholdExceeded set, and inserts it back;
 * nothing happens when the item isn't found.
 */
package app.timeline.details

import app.model.copy
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

internal suspend fun updateReportedState(viewModel: TimelineDetailsViewModel, timelineItemId: String) {
    viewModel.timelineRepository.loadTimelineItem(timelineItemId)?.timelineItem?.let {
        viewModel.timelineRepository.insertTimelineItem(it.copy(reportThresholdExceeded = true))
    }
}
