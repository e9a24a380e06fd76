package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import app.model.TimelineItem
import kotlin.coroutines.cancellation.CancellationException

suspend fun TimelineDetailsViewModel.markSeen(item: TimelineItem) {
    try {
        val response = timelineInteractor.fetchTimelineItem(item.id)
        // The item is marked read only after a successful fetch; a null or failed response leaves
        // it unread.
        if (response?.isSuccessful == true) {
            timelineRepository.setTimelineItemUnread(item.id, false)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception goes to the error handler instead of reaching the caller.
        viewModelErrorHandler.handle(e)
    }
}
