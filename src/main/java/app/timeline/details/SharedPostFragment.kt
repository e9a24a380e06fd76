/*
 * Fills the shared-post details screen from one timeline item: the original post's text, headers,
 * gallery, previews and translate button, plus the sharer's own message and an unread marker. The
 * work happens in bindTimelineItem, which first calls the base class and then writes into the view
 * binding. Nothing is bound when the item has no timeline. Images go to a Compose gallery; link
 * previews, video previews and non-image attachments are merged into one list for a RecyclerView
 * adapter. Visibility is set explicitly on both branches, so a rebind with less content hides what
 * an earlier bind showed.
 */
package app.timeline.details

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.attachments.ui.setTextWithMentions
import app.attachments.ui.setVisibleOrInvisible
import util.dp
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.hoc081098.viewbindingdelegate.viewBinding
import java.util.Date
import app.databinding.TimelineDetailsSharedPostBinding
import app.model.copy
import app.theme.AppTheme as EssentialsTheme

class SharedPostFragment : TimelineHiltFragment(R.layout.fragment_timeline_details_shared_post, 3) {

    val binding by viewBinding(TimelineDetailsSharedPostBinding::bind)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
    }

    override fun bindTimelineItem(timelineItem: TimelineItemWithMentions) {
        super.bindTimelineItem(timelineItem)

        // A null timeline leaves every view as it was.
        timelineItem.timeline?.let { timeline ->
            val item = timeline.timelineItem
            val data = item.data
            val mentions = timelineItem.mentions
            // The footer is hidden only when the original post has a message; with no message the
            // text and footer keep their previous state.
            data?.message?.let { postContent ->
                with(binding.sharedPost.originalPost.message) {
                    text = markwon.toMarkdown(postContent)
                    setTextWithMentions(this, mentions, this@SharedPostFragment, this@SharedPostFragment.view)
                    setLinkTextColor(ContextCompat.getColor(context, R.color.action_color))
                }
                binding.sharedPost.originalPost.messageFooter.visibility = View.GONE
            }

            binding.sharedPost.originalPost.header.bind(item, this, this)
            // The same item feeds both headers; the sharing header gets a copy typed SHARED_POST.
            binding.sharedPost.sharedHeader.bind(item.copy(type = TimelineItemType.SHARED_POST), this, this)

            val message = item.relevantShareResponse?.data?.message
            with(binding.sharedPost.shareMessage) {
                // A missing share message clears the text rather than keeping stale content.
                text = if (message != null) {
                    markwon.toMarkdown(message)
                } else {
                    null
                }
                setTextWithMentions(this, mentions, this@SharedPostFragment, this@SharedPostFragment.view)
                setLinkTextColor(ContextCompat.getColor(context, R.color.action_color))
                // An empty message is still converted to markdown but then hidden, so null and ""
                // give the same result.
                visibility = if (item.relevantShareResponse?.data?.message.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            binding.sharedPost.unreadIndicator.root.run {
                // A null stickyExpiry counts as 0, so the marker needs unread == true and a future
                // expiry. Example: unread true with no expiry gives 0 > now, which is false, so it
                // is GONE.
                visibility =
                    if (item.unread == true && (item.stickyExpiry ?: 0L) > Date().time) View.VISIBLE else View.GONE
            }

            timeline.attachments.filter {
                it.isImage
            }.map { it.toImageSource() }.let { imageSources ->
                if (imageSources.isNotEmpty()) {
                    with(binding.sharedPost.originalPost.imageGallery) {
                        setContent {
                            EssentialsTheme {
                                ImageGallery(images = imageSources)
                            }
                        }
                        // The margins are set in code and requestLayout applies them.
                        visibility = View.VISIBLE
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginStart = 16.dp
                            marginEnd = 16.dp
                            bottomMargin = 16.dp
                        }
                        requestLayout()
                    }
                } else {
                    binding.sharedPost.originalPost.imageGallery.visibility = View.GONE
                }
            }


            // The order is link previews sorted by urlIndex, then video previews sorted by order,
            // then attachments whose contentType is not IMAGE. The list holds mixed types, so the
            // adapter must accept all three.
            val pvList = mutableListOf<Any>()
            // A null urlIndex on o1 counts as equal; a null one on o2 is compared as 0. Example: 2
            // against null gives 2.compareTo(0) = 1, so o1 sorts later.
            item.linkPreviews?.sortedWith { o1, o2 ->
                o1?.urlIndex?.compareTo(o2?.urlIndex ?: 0) ?: 0
            }?.let { pvList.addAll(it) }
            item.videoPreviews?.sortedWith { o1, o2 ->
                o1?.order?.compareTo(o2?.order ?: 0) ?: 0
            }?.let { pvList.addAll(it) }
            timeline.attachments.filter {
                it.contentType != AttachmentType.IMAGE
            }.let { pvList.addAll(it) }

            binding.sharedPost.originalPost.previews.run {
                if (pvList.isNotEmpty()) {
                    visibility = View.VISIBLE
                    layoutManager = linkPreviewLayoutManager
                    addItemDecoration(attachmentsSpacingItemDecoration)
                    previewsAdapter.run {
                        items = pvList
                        notifyDataSetChanged()
                        adapter = this
                    }
                } else {
                    visibility = View.GONE
                }
            }

            binding.sharedPost.originalPost.translateButton.run {
                // Requires both a translatable item and the translation feature flag.
                setVisibleOrInvisible(item.isTranslatable && viewModel.featureManager.isJitTranslationEnabled())
                // The label shows the opposite of the current state: "show original" while a
                // translation is displayed.
                text = if (item.data?.isTranslationDisplayed == true) {
                    viewModel.formatString(R.string.show_original)
                } else {
                    viewModel.formatString(R.string.translate)
                }
                setOnClickListener {
                    translateDescription(item)
                }
            }
        }
    }
}
