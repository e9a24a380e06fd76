/*
 * Suspends until the view model's timelineInteractor toggles the subscription of the given
 * timeline item.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import app.model.TimelineItem

suspend fun TimelineDetailsViewModel.ProcessItemCoroutine(timelineItem: TimelineItem) {
    timelineInteractor.toggleSubscription(item = timelineItem)
}
