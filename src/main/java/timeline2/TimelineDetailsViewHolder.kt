/*
 * Fills one timeline post row from a TimelineUIListItem: the text with mentions, the header, a
 * sticky banner, a Compose row of local images, link, video and attachment previews, a reported
 * overlay, the social buttons and a translate toggle. bind stores the item in the base class's
 * timelineItem field and then reads the inner timeline item, setting every view's content and
 * visibility in turn. Views are reused, so the title, subtitle and gallery are reset at the start
 * of each bind. The sticky banner shows only for unread items whose stickyExpiry is later than
 * now. A null expiry counts as 0, so the banner stays hidden.
 */
package timeline2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import app.actions2.FeatureFlags
import app.channel.details.TextCallback
import app.contacts.ListItem
import app.database.converter.SessionPreferences
import app.database.converter.TimelineUIListItem
import app.databinding.TimelinePostBinding2
import app.photo.PhotoListCallback
import app.shareitem.OnClickShareItemListener
import app.timeline.details.LinkPreviewsAdapter as TimelineDetailsLinkAndAttachmentPreviewAdapter
import app.community.FeedDataSource
import app.community.StringResolver
import app.image.BaseUrlResolver
import app.image.JsonMapConverter
import app.attachments.ui.setTextWithMentions
import app.attachments.ui.setVisibleOrInvisible
import com.quaranix.hhla.engage.android.R
import feature.image.ImageLoader
import java.util.Date
import io.noties.markwon.Markwon
import coil.ImageLoader as CoilImageLoader

/**
 * The listeners that are not kept as properties here go to TimelineItemBaseViewHolder along with
 * the root view. The constructor properties are used as click targets and permission sources in
 * bind.
 */
class TimelineDetailsViewHolder(
    private val binding: TimelinePostBinding2,
    imgLoader: ImageLoader,
    private val featureManager: FeatureFlags,
    private val sharedPrefsStorage: SessionPreferences,
    val onClickMarkAsReadHeader: TimelineItemListener,
    private val linkMessageClickedHandler: TextCallback,
    private val onClickPhotoGallery: PhotoListCallback,
    private val onClickTimelineItemAuthor: TimelineEventListener,
    private val markwon: Markwon,
    onLikeTimelineItem: OnLikeTimelineItemListener,
    onClickSubscription: OnClickSubscriptionListener,
    private val moreOptionsCallback: TimelineItemCallback,
    timelinePermissions: TimelinePermissions,
    private val translationsRepository: FeedDataSource,
    onClickBookmarkItem: OnClickBookmarkItemListener,
    val onClickTranslate: OnClickTranslateListener,
    onClickShareItem: OnClickShareItemListener,

    private val imageUrlFormatter: BaseUrlResolver,
    private val coilImageLoader: CoilImageLoader,
) : TimelineItemBaseViewHolder(
    binding.root,
    onLikeTimelineItem,
    onClickTimelineItemAuthor,
    onClickSubscription,
    timelinePermissions,
    onClickBookmarkItem,
    onClickShareItem,
) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }
    override fun bind(item: ListItem) {
        // The cast throws if the list item is any other ListItem type. The stored value is what
        // the null-safe read below starts from.
        this@TimelineDetailsViewHolder.timelineItem = item as TimelineUIListItem

        /** Sticky */
        binding.sticky.root.setOnClickListener {
            // The sticky banner passes the whole UI list item, not the inner timeline item that
            // the other listeners receive.
            onClickMarkAsReadHeader.onItemClicked(item)
        }

        // If the inner timeline item is null, nothing below runs, and all views except the title
        // keep their state from the previous bind.
        timelineItem?.timelineItem?.let { timelineItem ->
            /** Header */
            binding.post.titleText.text = ""
            // These resets come before the message check, so a post with no message shows an empty
            // title and no subtitle.
            binding.post.subtitleText.isVisible = false
            timelineItem.data?.message?.let { message ->
                val markdown = markwon.toMarkdown(message)
                // The subtitle check below relies on truncate ending a shortened text with
                // Typography.ellipsis. Text of 220 characters or fewer is expected to stay whole.
                val markdownMax220 = JsonMapConverter.truncate(markdown, 220)
                binding.post.titleText.text = markdownMax220
                // This runs after the text is assigned, on a view that already holds the truncated
                // markdown. Link clicks go to linkMessageClickedHandler.
                setTextWithMentions(
                    binding.post.titleText,
                    item.mentions,
                    linkMessageClickedHandler,
                    itemView
                )

                binding.post.titleText.setLinkTextColor(
                    itemView.context.getColor(R.color.action_color)
                )
                // Shown only when the text was cut off
                binding.post.subtitleText.isVisible = markdownMax220.isNotEmpty() &&
                        markdownMax220.last() == Typography.ellipsis
            }

            binding.post.header.bind(timelineItem, moreOptionsCallback, onClickTimelineItemAuthor)

            /** Sticky */
            binding.sticky.root.isVisible = timelineItem.unread == true && (timelineItem.stickyExpiry
                ?: 0L) > Date().time

            /** Image Gallery */
            binding.post.composeView.isVisible = false
            // Only attachments that are both images and stored locally reach the gallery. The
            // previews below take the exact opposite filter, so each attachment lands in exactly
            // one of the two places.
            timelineItem.attachment
                ?.filter { it.isImage && it.isStoredLocally }
                ?.map { it.toImageSource() }
                ?.let { imageList ->
                    if (imageList.isNotEmpty()) {
                        val sources = imageList
                        // Setting the content replaces any earlier composition on this reused
                        // view, so no images from the previous item remain.
                        binding.post.composeView.setContent {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                for (it in sources) {
                                    Card(
                                        shape = MaterialTheme.shapes.medium,
                                    ) {
                                        AsyncImage2(
                                            model = it,
                                            modifier = Modifier
                                                .size(
                                                    width = 250.dp,
                                                    height = 133.dp
                                                )
                                                .clickable {
                                                    // Every image opens the gallery at index 0 with the
                                                    // full list, whichever image was tapped.
                                                    onClickPhotoGallery.onItemsChanged(0, sources)
                                                }
                                        )
                                    }
                                }
                            }
                        }
                        binding.post.composeView.isVisible = true
                    } else {
                        // Hidden when the attachment list exists but has no local images. A null
                        // attachment list keeps the hidden state set above.
                        binding.post.composeView.isVisible = false
                    }
                }

            // This cast throws unless the repository object also implements StringResolver.
            val translations = translationsRepository as StringResolver
            binding.post.actions.setStatus(translations.observeFormatted(R.string.timeline_feed_item_reported))
            // A null reportThresholdExceeded counts as not reported. The next line makes the post
            // container and the reported overlay mutually exclusive.
            binding.post.actions.rootLayout.isVisible =
                timelineItem.reportThresholdExceeded == true
            binding.post.container.isVisible = !binding.post.actions.rootLayout.isVisible

            /** Buttons */
            val like =
                timelineItem.permissions?.like == true && timelineItem.restricted != true && sharedPrefsStorage.hasLikePermission()
            val showComments =
                timelineItem.permissions?.comment == true && timelineItem.restricted != true
            // Restricted items never show like, comment or share. Instead they show body text if
            // the user may like or create comments. Example: restricted true with like permission
            // gives like, comments and share false and body text true.
            val showBodyText =
                (sharedPrefsStorage.hasLikePermission() || sharedPrefsStorage.hasCreateCommentPermission()) &&
                        timelineItem.restricted == true
            val showShare =
                timelineItem.restricted != true && featureManager.canCreateShare()
            bindButtons(like, item, showComments, showShare)
            binding.social.bodyText.isVisible = showBodyText
            // The subscribe icon is always hidden while the body text is shown.
            binding.social.iconImage.isVisible =
                !showBodyText && timelinePermissions.subscribeToTimelineItem
            // The whole social bar is hidden when it has nothing to show, or when the reported
            // overlay covers the post.
            binding.social.container.isVisible =
                (
                        like ||
                                showComments ||
                                showBodyText ||
                                showShare ||
                                timelinePermissions.subscribeToTimelineItem
                        ) &&
                        !binding.post.actions.rootLayout.isVisible

            /** Previews */
            val previews = mutableListOf<Any>().apply {
                // The order is link previews sorted by id, then video previews sorted by id, then
                // the remaining attachments in their stored order.
                timelineItem.linkPreviews?.let {
                    addAll(it.sortedBy { it.id })
                }
                timelineItem.videoPreviews?.let {
                    addAll(it.sortedBy { it.id })
                }
                timelineItem.attachment?.filterNot {
                    it.isImage && it.isStoredLocally
                }?.let {
                    addAll(it)
                }
            }
            if (previews.isNotEmpty()) {
                this.binding.post.recycler.isVisible = true
                // This assumes the recycler already has a LinkPreviewsAdapter attached. The whole
                // list is replaced and every row is redrawn.
                val adapter = binding.post.recycler.adapter as TimelineDetailsLinkAndAttachmentPreviewAdapter
                adapter.items = previews
                adapter.notifyDataSetChanged()
            } else {
                binding.post.recycler.isVisible = false
            }

            // A null data object or a null flag counts as showing the original text.
            val isContentTranslated = timelineItem.data?.isTranslationDisplayed ?: false

            // dateText works as the translate toggle here. It is shown only for translatable
            // items, and its label depends on which version is showing.
            binding.post.dateText.setVisibleOrInvisible(timelineItem.isTranslatable)
            binding.post.dateText.text =
                if (isContentTranslated)
                    translations.getFormatted(R.string.show_original)
                else
                    translations.getFormatted(R.string.translate)
            binding.post.dateText.setOnClickListener {
                // The click passes the inner timeline item. The label switches only after a later
                // bind sees a changed isTranslationDisplayed.
                onClickTranslate.onLinkClicked(timelineItem)
            }
        }
    }
}
