/*
 * After a successful load of the item's relevant share, rewrites the matching cached pager item;
 * items without a relevant share load nothing and are left as they are.
 */
package timeline2

import app.database.converter.TimelineUIListItem
import app.model.copy
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

suspend fun updateRelevantShare(item: TimelineUIListItem, model: TimelineViewModel) {
    try {
        val permission = item.timelineItem.relevantShareResponse?.id?.let {
            model.timelineInteractor.loadShareTimelineItem(it)
        }
        if (permission?.isSuccessful == true) {
            // Only the first pager entry with the same id is rewritten; its other fields come from
            // that cached entry, while the share comes from the passed item.
            model.timelinePager.value?.find { it.timelineItem.id == item.timelineItem.id }?.let {
                val relevantShareItemId = item.timelineItem.relevantShareResponse
                // Rewrites the cached item as not bookmarked and its share as read, keeping
                // all other fields.
                model.timelineRepository.insertTimelineItem(it.timelineItem.copy(savedBookmark = false, relevantShareResponse = relevantShareItemId?.copy(unread = false)))
            }
        }
    } catch (exception: Exception) {
        model.viewModelErrorHandler.handleError(exception)
    }
}
