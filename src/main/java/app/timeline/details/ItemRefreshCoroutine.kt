/*
 * Asks the view model's timeline interactor to refresh the state of the item with this id.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

internal suspend fun refreshItemCoroutine(viewModel: TimelineDetailsViewModel, it: String){
    viewModel.timelineInteractor.refreshItemState(it)
}
