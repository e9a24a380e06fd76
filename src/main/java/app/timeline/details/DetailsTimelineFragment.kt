/*
 * Shows one shared event on a timeline detail screen. bindTimelineItem fills the shared-event card
 * from the item's share response and its event data. A tap on the footer hands the item to the
 * host activity. onAttach sets detailsListener from the hosting context and throws if that context
 * is not a DetailsActivityRef.
 */
package app.timeline.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.attachments.ui.setTextWithMentions
import com.hoc081098.viewbindingdelegate.viewBinding
import app.databinding.FragmentTimelineDetailsSharedEventBinding
import app.util3.AppUtils.Companion.formatEventDateRange
import app.util3.getEventDate
import app.util3.getEventTime
import com.quaranix.hhla.engage.android.R
import java.util.Date
import java.util.Locale

class DetailsTimelineFragment :
    TimelineHiltFragment(R.layout.fragment_timeline_details_shared_event, 1) {

    /**
     * Read in bindTimelineItem, so that method must only run while the fragment's view exists.
     */
    private val binding by viewBinding(FragmentTimelineDetailsSharedEventBinding::bind)
    /**
     * Set in onAttach and null before then; while it is null, a footer tap does nothing.
     */
    var detailsListener: DetailsActivityRef? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun bindTimelineItem(timelineItem: TimelineItemWithMentions) {
        val sharedEvent = binding.sharedEvent
        super.bindTimelineItem(timelineItem)
        with(sharedEvent) {
            // With no timeline this returns before any listener or text is set, so the card keeps
            // whatever an earlier bind put there.
            val timeline = timelineItem.timeline ?: return
            footer.setOnClickListener {
                onEventOpen(timelineItem)
            }
            val item = timeline.timelineItem
            header.bind(
                item, this@DetailsTimelineFragment, this@DetailsTimelineFragment
            )
            val message = item.relevantShareResponse?.data?.message
            // A null message gives null markdown, which clears sharedText instead of leaving an
            // earlier item's text; sharedText is hidden for both null and empty messages.
            val markdown = message?.let { markwon.toMarkdown(it) }

            sharedText.text = markdown
            setTextWithMentions(
                sharedText, timelineItem.mentions, this@DetailsTimelineFragment,
                this@DetailsTimelineFragment.view
            )
            sharedText.setLinkTextColor(
                ContextCompat.getColor(sharedText.context, R.color.action_color)
            )
            sharedText.isVisible = !message.isNullOrEmpty()
            val shareResponse = item.relevantShareResponse
            // The header banner shows only while the share is unread and its sticky expiry,
            // compared with the current epoch milliseconds, is still ahead; a missing expiry
            // counts as 0 and hides it. Example: unread with an expiry one hour ahead shows it,
            // and a rebind after that hour hides it.
            headerBinding.root.isVisible = shareResponse?.unread == true &&
                    (shareResponse.stickyExpiry ?: 0L) > Date().time

            val event = item.data?.event
            val cover = event?.imageUrls?.cover
            // A blank or missing cover hides the avatar instead of loading an empty URL.
            if (!cover.isNullOrBlank()) {
                imageLoader.glide.load(cover).into(avatar)
                avatar.isVisible = true
            } else {
                avatar.isVisible = false
            }
            countText.text = event?.name
            val eventStartTime = event?.startDate
            val locale = Locale.getDefault()
            // With no start date, both the date and time lines become null, and their views are
            // cleared.
            val eventDateTitle = eventStartTime?.run {
                getEventDate(eventStartTime, locale)
            }
            nameText.text = eventDateTitle
            val eventTitle = eventStartTime?.run {
                getEventTime(eventStartTime, locale)
            }
            replyText.text = eventTitle
            // Missing dates are passed as empty strings and a missing fullDay as false, so
            // formatEventDateRange always gets non-null arguments.
            val start = event?.startDate ?: ""
            val end = event?.endDate ?: ""
            val fullDay = event?.fullDay ?: false
            val eventDate = formatEventDateRange(start, end, locale, fullDay)
            timeText.text = eventDate
            messageText.text = event?.place
        }
    }

    /**
     * A tap on the shared event's footer: the host handles the shown item, as the shared wiki and
     * page fragments hand it over.
     */
    private fun onEventOpen(timelineItem: TimelineItemWithMentions) {
        detailsListener?.onClickDetailsTimelineItem(timelineItem)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a DetailsActivityRef fails at attach time rather than silently
        // dropping footer taps.
        detailsListener = context as? DetailsActivityRef ?: throw RuntimeException("$context must implement OnClickDetailsTimelineItem")
    }
}
