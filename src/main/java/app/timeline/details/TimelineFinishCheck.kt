/*
 * Deletes the post through the timeline interactor and sets FINISH on the page state only when the
 * response is successful.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

suspend fun finishTimelineCheck(viewModel: TimelineDetailsViewModel, timelineId: String) {
    val response = viewModel.timelineInteractor.deletePost(timelineId)
    if (response?.isSuccessful == true) {
        viewModel.pageState.setValue(TimelineDetailsEvent.FINISH)
    }
}
