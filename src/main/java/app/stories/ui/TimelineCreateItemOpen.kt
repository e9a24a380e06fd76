package app.stories.ui

import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter
import timeline2.TimelineFragment

/**
 * Opens the create-item screen from the timeline's header: the branch of the merged
 * app.stories.ui.OwnerSupplier (kind 1) that TimelineAdapter constructs, as a class of its own.
 */
class TimelineCreateItemOpen(val captured: Any) : () -> Unit {
    override fun invoke() {
            // The adapter's click handler must be a TimelineFragment, or the cast throws.
            val fragment = (captured as TimelineAdapter).onClickTimelineCreateItem as TimelineFragment
            fragment.navigator.openCreateTimelineItem(
                fragment,
                fragment.viewModel.senderId,
                fragment.viewModel.timelineKind,
                null,
                fragment.viewModel.senderName,
            )
            // Called only after the navigator has opened the screen.
            fragment.viewModel.onCreateItemOpened()
    }
}
