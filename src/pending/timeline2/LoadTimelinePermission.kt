/*
 * Asks the API for an item's permission under a path segment chosen by item type and publishes
 * whether it is allowed on a different signal per type: events, wiki pages and workspace
 * subscriptions; other types make no request.
 */
package timeline2

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.io.model.receive.TimelineItemType

suspend fun loadTimelinePermission(type: TimelineItemType, model: TimelineViewModel, itemId: String) {
    when(type) {
        TimelineItemType.EVENT -> {
            val permission = model.timelineInteractor.api.getTimelineItemPermission("events", itemId)
            model.retrySignal.setValue(permission.body.isAllowed())
        }
        TimelineItemType.WIKI_PAGE -> {
            val permission = model.timelineInteractor.api.getTimelineItemPermission("pages", itemId)
            model.loadMoreSignal.setValue(permission.body.isAllowed())
        }
        TimelineItemType.WORKSPACE_SUBSCRIPTION -> {
            val permission = model.timelineInteractor.api.getTimelineItemPermission("workspaces", itemId)
            model.refreshSignal.setValue(permission.body.isAllowed())
        }
        else -> {}
    }
}
