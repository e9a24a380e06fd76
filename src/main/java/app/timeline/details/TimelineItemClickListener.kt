package app.timeline.details

import android.view.View
import app.database.converter.TimelineUIListItem
import timeline2.TimelineEventListener

/**
 * The two taps of a detail fragment's item, written from TimelineFragmentBase.bindTimelineItem:
 * with the fragment first, "mark as read" hands the item to the fragment's item listener (the host
 * activity marks it seen and its share read); with the item first, a tap on the avatar opens the
 * item's author.
 */
class TimelineItemClickListener private constructor(
    private val fragment: TimelineFragmentBase?,
    private val item: TimelineItemWithMentions,
    private val onClickAuthor: TimelineEventListener?,
) : View.OnClickListener {

    constructor(fragment: TimelineFragmentBase, item: TimelineItemWithMentions) : this(fragment, item, null)

    constructor(item: TimelineItemWithMentions, onClickAuthor: TimelineEventListener) : this(null, item, onClickAuthor)

    override fun onClick(v: View) {
        val timelineItem = item.timeline?.timelineItem ?: return
        if (fragment != null) {
            fragment.listener?.onItemClicked(TimelineUIListItem(timelineItem, item.mentions))
        } else {
            timelineItem.author?.toSender()?.let { onClickAuthor?.onEventReceived(it) }
        }
    }
}
