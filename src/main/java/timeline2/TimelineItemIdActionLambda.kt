/*
 * Asks the view model's interactor to refresh the state of one item by id.
 */
package timeline2

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

internal suspend fun refreshItemStateAction(viewModel: TimelineViewModel, itemId: String) {
    viewModel.timelineInteractor.refreshItemState(itemId)
}
