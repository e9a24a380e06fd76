/*
 * Shows a shared wiki article: who shared it and their message, an unread marker, and a card with
 * the article's sender, app, title and avatar. bindTimelineItem calls the base class and then
 * fills the binding, but only when the item has a timeline. A tap on the card is passed to the
 * host activity through DetailsActivityRef. onAttach enforces that interface, so the cast in the
 * click handler holds for that host.
 */
package app.timeline.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.attachments.ui.setTextWithMentions
import com.quaranix.hhla.engage.android.R
import com.hoc081098.viewbindingdelegate.viewBinding
import java.util.Date
import app.databinding.SharedWikiDetailsBinding

class SharedWikiFragment : TimelineHiltFragment(R.layout.fragment_timeline_details_shared_wiki, 4) {

    val binding by viewBinding(SharedWikiDetailsBinding::bind)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
    }

    override fun bindTimelineItem(timelineItem: TimelineItemWithMentions) {
        super.bindTimelineItem(timelineItem)
        timelineItem.timeline?.let { timeline ->
            val item = timeline.timelineItem
            val mentions = timelineItem.mentions

            // The whole TimelineItemWithMentions is forwarded, not just the inner item.
            binding.wikiView.wikiCard.root.run {
                setOnClickListener {
                    (requireActivity() as DetailsActivityRef).onClickDetailsTimelineItem(timelineItem)
                }
            }

            binding.wikiView.sharedHeader.bind(item, this, this)

            binding.wikiView.shareMessage.run {
                text = item.relevantShareResponse?.data?.message?.let(markwon::toMarkdown)
                setTextWithMentions(this, mentions, this@SharedWikiFragment, this@SharedWikiFragment.view)
                setLinkTextColor(ContextCompat.getColor(context, R.color.action_color))
                visibility = if (item.relevantShareResponse?.data?.message.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            // Unlike the shared-post screen, this reads unread and stickyExpiry from the share
            // response, not from the item. A missing expiry counts as 0 and hides the marker.
            binding.wikiView.unreadIndicator.root.run {
                visibility =
                    if (item.relevantShareResponse?.unread == true && (item.relevantShareResponse?.stickyExpiry
                            ?: 0L) > Date().time
                    ) View.VISIBLE else View.GONE
            }

            val wikiArticle = item.data?.article
            with(binding.wikiView.wikiCard) {
                // String.format writes "null" for a null name. Example: sender "Ann" with no app
                // gives "Ann • null".
                title.text = String.format(
                    "%s • %s",
                    wikiArticle?.sender?.displayName,
                    wikiArticle?.app?.displayName,
                )
                subtitle.text = wikiArticle?.title
                // This card never shows a date or an author.
                date.visibility = View.GONE
                author.visibility = View.GONE
                imageLoader.bindImage(
                    wikiArticle?.sender?.imageUrls?.avatar,
                    wikiArticle?.sender?.displayNameInitials,
                    wikiArticle?.sender?.color,
                    thumbnail,
                    caption,
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time instead of on the first card tap.
        if (context !is DetailsActivityRef) {
            throw RuntimeException("$context must implement OnClickDetailsTimelineItem")
        }
    }
}
