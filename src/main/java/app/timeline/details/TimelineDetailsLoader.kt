/*
 * Resolves the timeline item id from a comms post id when only that is known. It then posts the id
 * and asks the interactor to load the item for the current user.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

suspend fun TimelineDetailsLoader(
    viewModel: TimelineDetailsViewModel
) {
    // An id that is already set takes priority over the post id.
    if (viewModel.commsPostId.isNotEmpty() && viewModel.timelineItemId.isEmpty()) {
        val resolvedId = viewModel.storyRepository
            .resolveTimelineItemId(viewModel.commsPostId)
        // A null lookup leaves the id empty, so nothing is posted or loaded.
        if (resolvedId != null) viewModel.timelineItemId = resolvedId
    }
    if (viewModel.timelineItemId.isNotEmpty()) {
        viewModel.timelineItemLiveData.postValue(viewModel.timelineItemId)
        viewModel.timelineInteractor.loadTimelineItem(
            viewModel.timelineItemId,
            viewModel.sharedPrefsStorage.getUserId()
        )
    }
}
