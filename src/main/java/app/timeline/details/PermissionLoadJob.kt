/*
 * Queries the item-permission endpoint for community, event or page items. Each item kind uses its
 * own path segment, and the response's success flag is posted to that kind's LiveData. Any other
 * item type does nothing.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TimelineItemType

internal suspend fun loadTimelinePermission(
        itemType: TimelineItemType,
        model: TimelineDetailsViewModel,
        itemId: String
) {
    // There is no try/catch here, so a failing request propagates to the calling coroutine instead
    // of reaching the error handler.
    when (itemType) {
        TimelineItemType.COMMUNITY -> {
            val response = model.timelineInteractor.api.getTimelineItemPermission("workspaces", itemId)
            model.communityEvents.postValue(response.isSuccessful)
        }

        TimelineItemType.EVENT -> {
            val response = model.timelineInteractor.api.getTimelineItemPermission("events", itemId)
            model.eventEvents.postValue(response.isSuccessful)
        }

        TimelineItemType.PAGE -> {
            val response = model.timelineInteractor.api.getTimelineItemPermission("pages", itemId)
            model.pageEvents.postValue(response.isSuccessful)
        }

        else -> {
        }
    }
}
