/*
 * Saves the given timeline data under the id through the view model's repository, suspending until
 * the save returns.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.io.persistence.data.TimelineData

internal suspend fun itemUpdateCoroutine(args: TimelineDetailsViewModel, id: String, result: TimelineData) {
    args.timelineRepository.saveTimelineData(id, result)
}
