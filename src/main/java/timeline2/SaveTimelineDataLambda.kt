/*
 * Saves timeline data for one item id by handing both to the view model's timeline repository and
 * suspending until that call returns.
 */
package timeline2

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.io.persistence.data.TimelineData

internal suspend fun saveTimelineDataAction(
    viewModel: TimelineViewModel,
    itemId: String,
    data: TimelineData
) {
    viewModel.timelineRepository.saveTimelineData(itemId, data)
}
