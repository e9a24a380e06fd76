/*
 * Handles a bookmark icon tap by forwarding the item to the timeline fragment held by the view
 * holder, with an extra first step for unsaved items that differs between tablets and phones.
 */
package timeline2

import android.view.View
import android.widget.ImageView
import app.database.converter.TimelineUIListItem
import util.isTablet
import timeline2.TimelineItemBaseViewHolder as BaseTimelineItemViewHolder

class BookmarkClickListener(
    val isSaved: Boolean,
    val view: ImageView,
    val holder: BaseTimelineItemViewHolder,
    val item: TimelineUIListItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Saved items skip both branches and only reach the final bookmark call.
        if (!isSaved && view.context.isTablet) {
            (holder.onClickBookmarkItem as TimelineFragment).handleBookmarkStart(item.timelineItem)
        } else if (!view.context.isTablet && !isSaved) {
            (holder.onClickBookmarkItem as TimelineFragment).showStoriesDialog(item.timelineItem)
        }
        (holder.onClickBookmarkItem as TimelineFragment).onBookmarkTimelineItem(item.timelineItem)
    }

}
