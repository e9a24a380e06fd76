/*
 * Marks an item's relevant share as read. It loads that share through the interactor, and only if
 * the response succeeds does it save a copy of the item with both item and share set to unread =
 * false. Exceptions go to the error handler.
 */
package app.timeline.details

import app.model.copy
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import app.model.TimelineItem

internal suspend fun markShareRead(model: TimelineDetailsViewModel, timelineItem: TimelineItem) {
    try {
        val response = timelineItem.relevantShareResponse
        // With no share or no share id, the load is skipped, the result stays null and nothing is
        // written.
        val relevantShareResponse = response?.id?.let {
            model.timelineInteractor.loadShareTimelineItem(
                it
            )
        }
        if (relevantShareResponse?.isSuccessful == true) {
            model.timelineRepository.insertTimelineItem(
                timelineItem.copy(
                    unread = false,
                    relevantShareResponse = response?.copy(unread = false)
                )
            )
        }
    } catch (exception: Exception) {
        model.viewModelErrorHandler.handleError(exception)
    }
}
