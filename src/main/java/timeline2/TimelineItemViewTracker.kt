/*
 * After a two-second wait, if the view is still visible and the holder is a
 * TimelineItemBaseViewHolder, tracks a 'user_reached' event labelled by item type when usage is
 * available, and, when session analytics are enabled, records the current time under the item's id
 * in pendingItems. The item comes from vh; timelineItemView is only type-checked.
 */
package timeline2

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.image.AnalyticsParams
import android.view.View
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import kotlinx.coroutines.delay

suspend fun trackTimelineItemView(
    view: View,
    timelineItemView: ViewHolder?,
    timelineFragment: TimelineFragment,
    vh: TimelineItemBaseViewHolder
) {
    // Cancelling the calling coroutine during this wait skips both checks.
    delay(2000L)
    if (view.visibility == View.VISIBLE && timelineItemView is TimelineItemBaseViewHolder && timelineFragment.viewModel.featureManager.isUsageAvailable()) {
        val timelineItem = vh.getTimelineItem()?.timelineItem
        if (timelineItem != null) {
            // CREATE_ITEM yields null, so the let below tracks nothing.
            when (timelineItem.itemType) {
                // Ignore "create" items
                TimelineItemType.CREATE_ITEM -> null
                // A post with a non-null relevantShareResponse counts as a shared post.
                TimelineItemType.POST -> timelineItem.relevantShareResponse?.let { "share (post)" } ?: "post"
                TimelineItemType.SHARED_POST -> "share (post)"
                TimelineItemType.EVENT -> "share (event)"
                TimelineItemType.COMMUNITY -> "share (workspace)"
                TimelineItemType.PAGE -> "share (page)"
                TimelineItemType.WIKI -> "share (wiki)"
                TimelineItemType.BLOG -> "share (blog)"
                TimelineItemType.STORY_POST -> "story-post"
                TimelineItemType.INSIGHTS_SURVEY -> "survey"
                else -> "unknown"
            }?.let {
                timelineFragment.viewModel.mixpanelManager.track("user_reached", AnalyticsParams.toJson(mapOf(
                    "type" to it
                )))
            }
        }
    }

    if (view.visibility == View.VISIBLE && timelineItemView is TimelineItemBaseViewHolder && timelineFragment.viewModel.featureManager.session.isAnalyticsEnabled()) {
        // A repeated id overwrites the earlier timestamp.
        val timelineItem = vh.getTimelineItem()?.timelineItem
        // Remember when the item became visible
        timelineItem?.id?.let{ timelineFragment.viewModel.pendingItems[it] = System.currentTimeMillis()}
    }
}
