package timeline2

import app.database.converter.TimelineUIListItem
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

/**
 * Re-fetches the item and, only on a successful response, clears the sticky flag for each pager
 * entry sharing its id; a null response or empty pager does nothing, and exceptions go to the view
 * model's error handler.
 */
suspend fun removeSharedItemsLambda(model: TimelineViewModel, item: TimelineUIListItem) {
    try {
        val fetchTimelineItemPermission = model.timelineInteractor.fetchTimelineItem(item.timelineItem.id)
        if (fetchTimelineItemPermission?.isSuccessful == true) {
            model.timelinePager.value?.forEach {
                if (item.timelineItem.id == it.timelineItem.id) {
                    model.timelineRepository.clearTimelineItemSticky(it.timelineItem.id)
                }
            }
        }
    } catch (exception: Exception) {
        model.viewModelErrorHandler.handleError(exception)
    }
}
