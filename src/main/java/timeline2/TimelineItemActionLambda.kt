/*
 * Toggles the subscription state of a timeline item through the view model's interactor,
 * suspending until it finishes.
 */
package timeline2

import app.model.TimelineItem
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

internal suspend fun toggleSubscriptionAction(
    viewModel: TimelineViewModel,
    timelineItem: TimelineItem
) {
    viewModel.timelineInteractor.toggleSubscription(timelineItem)
}
