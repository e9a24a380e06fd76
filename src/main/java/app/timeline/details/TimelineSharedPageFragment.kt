/*
 * Renders a timeline item that shares a page or community. It shows the header and the share
 * message as Markdown with mentions. It also shows an indicator while the share is unread and
 * still sticky, and the page's name, description, visibility icon, subscription count and avatar.
 * The host must implement DetailsActivityRef: onAttach stores it and throws otherwise. Tapping the
 * content layout forwards the whole item to that host.
 */
package app.timeline.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.attachments.ui.setStartDrawable
import app.attachments.ui.setTextWithMentions
import com.quaranix.hhla.engage.android.R
import app.databinding.ViewTimelineSharedPageBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import java.util.Date

class TimelineSharedPageFragment : TimelineHiltFragment(R.layout.view_timeline_shared_page, 2) {

    /**
     * Set in onAttach to the host; it is null before attach.
     */
    var listener2: DetailsActivityRef? = null
    private val binding: ViewTimelineSharedPageBinding by viewBinding(ViewTimelineSharedPageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun bindTimelineItem(timelineItem: TimelineItemWithMentions) {
        super.bindTimelineItem(timelineItem)

        timelineItem.timeline?.let { itemWithAttachment ->
            val timeline = itemWithAttachment.timelineItem
            binding.timelineHeader.bind(timeline, this, this)

            // Markdown rendering is skipped when the share or its message is missing, leaving the
            // text null.
            val description = timeline.relevantShareResponse?.data?.message?.let { markwon.toMarkdown(it) }

            binding.messageText.text = description
            binding.messageText.setTextWithMentions(timelineItem.mentions, this, view)
            binding.messageText.setLinkTextColor(
                ContextCompat.getColor(binding.messageText.context, R.color.action_color)
            )

            // Null and empty messages both hide the view, so an empty share leaves no blank line.
            binding.messageText.isVisible =
                !timeline.relevantShareResponse?.data?.message.isNullOrEmpty()
            with(binding.avatarView.root) {
                // Example: an unread share whose stickyExpiry is an hour ahead shows the
                // indicator; a missing expiry counts as 0 and hides it.
                isVisible = timeline.relevantShareResponse?.unread == true && (timeline.relevantShareResponse?.stickyExpiry
                    ?: 0L) > Date().time
            }
            // A page takes precedence and a community is used only without one; with neither, the
            // page fields keep whatever they showed before.
            val page = timeline.data?.page ?: timeline.data?.community

            page?.let { pageView ->
                binding.subtitleText.text = pageView.name

                // A null description becomes the text "null" here, but the next line then hides
                // the view.
                binding.footerText.text = pageView.description.toString()
                binding.footerText.isVisible = !pageView.description.isNullOrEmpty()

                // The text is cleared, so only the leading drawable shows whether the page is
                // public or locked.
                binding.descriptionText.text = ""
                binding.descriptionText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (pageView.isPublic) R.drawable.ic_globe_12dp else R.drawable.ic_lock_n200_12dp,
                    0, 0, 0
                )

                binding.dateText.text = pageView.subscriptions.toString()
                binding.dateText.setStartDrawable(
                    R.drawable.ic_bar_icon_colleagues,
                    R.dimen.content_margin_third
                )

                imageLoader.bindImage(
                    pageView.imageUrls?.avatar,
                    pageView.displayNameInitials,
                    pageView.color,
                    binding.avatarImage,
                    binding.avatarInitials
                )
            }

            // The listener is read at click time, so the click goes to whichever host is attached
            // then.
            binding.contentLayout.setOnClickListener { listener2?.onClickItem(timelineItem) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any context that does not implement DetailsActivityRef throws a
        // RuntimeException.
        if (context is DetailsActivityRef) {
            listener2 = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnClickDetailsTimelineItem"
            )
        }
    }
}
