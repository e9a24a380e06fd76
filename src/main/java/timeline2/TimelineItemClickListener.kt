/*
 * Dispatches a tap on a timeline item by action code: 0 opens the author, 1 handles
 * subscribe-like, 2 opens sharing, and any other code likes the item.
 */
package timeline2

import android.view.View
import app.database.converter.TimelineUIListItem
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import timeline2.TimelineItemBaseViewHolder as BaseTimelineItemViewHolder

class TimelineItemClickListener(val item: TimelineUIListItem, val holder: BaseTimelineItemViewHolder, val action: Int) : View.OnClickListener {
    /** The holder-first order the subscribe and like buttons build it in. */
    constructor(holder: BaseTimelineItemViewHolder, item: TimelineUIListItem, action: Int) : this(item, holder, action)

    override fun onClick(v: View) {
        when(action) {
            0 -> {
                item.timelineItem.let {
                    // A shared item uses the share's author; if that author is missing the sender
                    // is null even when the item has its own author.
                    val sender = if (it.relevantShareResponse != null) it.relevantShareResponse?.author?.toSender() else it.author?.toSender()

                    // With no sender the tap does nothing.
                    if (sender != null) {
                        holder.onClickTimelineItemAuthor.onEventReceived(sender)
                    }
                }
            }
            1-> {
                with(holder.onClickSubscription as TimelineFragment) {
                    handleLikeSubscriptionTimelineItem(item.timelineItem)
                }
            }
            2 -> {
                // Story posts and insights surveys are excluded here, so tapping share on them
                // does nothing.
                if (item.timelineItem.itemType != TimelineItemType.STORY_POST && item.timelineItem.itemType != TimelineItemType.INSIGHTS_SURVEY) {
                    with(holder.onClickShareItem as TimelineFragment) {
                       // Passes the item id and its shareable type in lower case.
                       intentNavigator().openShareItem(
                            item.timelineItem.id,
                            item.timelineItem.shareableTypeValue.lowercase()
                        )
                    }
                }

            }
            else -> {
                (holder.onLikeTimelineItem as TimelineFragment).handleLikeTimelineItem(item)
            }
        }
    }

}
