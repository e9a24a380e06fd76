package timeline2

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.actions2.FeatureFlags
import app.community.FeedDataSource as TranslationsRepository
import app.contacts.ListItem
import app.database.converter.SessionPreferences
import app.database.converter.TimelineUIListItem
import app.databinding.TimelineShareItemBinding
import app.image.BaseUrlResolver
import app.model.copy
import app.image.JsonMapConverter as TextTruncator
import app.channel.details.TextCallback as LinkMessageClickedHandler
import app.photo.PhotoListCallback as OnClickPhotoListener
import app.shareitem.OnClickShareItemListener
import app.attachments.ui.setTextWithMentions
import app.attachments.ui.setVisibleOrInvisible
import com.quaranix.hhla.engage.android.R
import app.timeline.details.LinkPreviewsAdapter as TimelineDetailsLinkAndAttachmentPreviewAdapter
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import feature.image.ImageLoader
import java.util.Date
import timeline2.TimelineEventListener as OnClickTimelineItemAuthorListener
import timeline2.TimelineItemListener as OnClickMarkAsReadHeader
import timeline2.TimelineItemCallback as MoreOptionsCallback

class TimelinePostViewHolder(
    private val binding: TimelineShareItemBinding,
    imgLoader: ImageLoader,
    val featureManager: FeatureFlags,
    val sharedPrefsStorage: SessionPreferences,
    val onClickMarkAsReadHeader: OnClickMarkAsReadHeader,
    private val linkMessageClickedHandler: LinkMessageClickedHandler,
    private val onClickPhotoGallery: OnClickPhotoListener,
    private val onClickTimelineItemAuthor: OnClickTimelineItemAuthorListener,
    onClickShareItem: OnClickShareItemListener,
    onClickSubscription: OnClickSubscriptionListener,
    val markwon: io.noties.markwon.Markwon,
    onLikeTimelineItem: OnLikeTimelineItemListener,
    private val moreOptionsCallback: MoreOptionsCallback,
    timelinePermissions: TimelinePermissions,
    onClickBookmarkItem: OnClickBookmarkItemListener,
    private val translationsRepository: TranslationsRepository,
    val onClickTranslate: OnClickTranslateListener,
    private val imageUrlFormatter: BaseUrlResolver,
    val coilImageLoader: coil.ImageLoader
) : TimelineItemBaseViewHolder(
    binding.root,
    onLikeTimelineItem,
    onClickTimelineItemAuthor,
    onClickSubscription,
    timelinePermissions,
    onClickBookmarkItem,
    onClickShareItem
) {
    companion object {
        /**
         * The image index a post's gallery starts at.
         */
        const val INITIAL_STATE = 0
    }

    /** The index of the image the post's image row shows (set by its gallery). */
    var visibleImageIndex = INITIAL_STATE

    fun handleVisibleImage(index: Int) {
        visibleImageIndex = index
    }

    // maximum length of the shared post preview text
    val previewLength = 220

    override fun bind(listItem: ListItem) {
        timelineItem = listItem as TimelineUIListItem
        val sharedPostBinding = binding.sharedPostBinding
        sharedPostBinding.unreadIndicator.root.setOnClickListener {
            onClickMarkAsReadHeader.onItemClicked(
                listItem
            )
        }
        timelineItem?.let { item ->
            item.timelineItem?.let { timelineItem ->
                val timelineData = timelineItem.data
                sharedPostBinding.authorBlock.run {
                    if (timelineData != null) {
                        timelineData.message?.let { message ->
                            val data = markwon.toMarkdown(message)
                            val truncatedText =
                                TextTruncator.truncate(
                                    data,
                                    previewLength
                                )
                            with(titleText) {
                                text = truncatedText
                                setTextWithMentions(
                                    textView = this,
                                    mentions = listItem.mentions,
                                    onLinkClicked = linkMessageClickedHandler,
                                    view = itemView
                                )
                                setLinkTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        R.color.action_color
                                    )
                                )
                            }

                            // check if a message has "..." at the end
                            val hasTextPreview =
                                truncatedText.isNotEmpty() &&
                                    truncatedText.last() == '…'

                            // The subtitle is shown only when the text was cut, so a message of
                            // 220 characters or fewer keeps it hidden.
                            subtitleText.visibility = if (hasTextPreview) View.VISIBLE else View.GONE
                        }
                    }

                    header.bind(
                        item = timelineItem,
                        moreOptionsCallback = moreOptionsCallback,
                        onClickAuthor = onClickTimelineItemAuthor
                    )
                }

                // The outer header is bound as a shared post. The copy leaves the stored item's
                // type unchanged for the inner header bound above.
                val item = timelineItem.copy(type = TimelineItemType.SHARED_POST)
                sharedPostBinding.header.bind(
                    item = item,
                    moreOptionsCallback = moreOptionsCallback,
                    onClickAuthor = onClickTimelineItemAuthor
                )

                // Bind share item
                val data: SpannableStringBuilder? =
                    if (timelineItem.relevantShareResponse != null) {
                        // A share response whose message is null leaves the title text null, and
                        // the visibility check below then hides the view.
                        if (timelineItem.relevantShareResponse?.data?.message != null) {
                            markwon.toMarkdown(timelineItem.relevantShareResponse?.data?.message!!) as SpannableStringBuilder
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                sharedPostBinding.titleView.run {
                    text = data
                    setTextWithMentions(
                        textView = this,
                        mentions = listItem.mentions,
                        onLinkClicked = linkMessageClickedHandler,
                        view = itemView
                    )
                    setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.action_color))
                    // An empty message still sets the text, but the view is hidden, so only a
                    // non-empty message shows it.
                    visibility =
                        if (timelineItem.relevantShareResponse?.data?.message != null &&
                            timelineItem.relevantShareResponse?.data?.message?.isNotEmpty() == true
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }

                // New post markers
                val unread = timelineItem?.unread ?: false
                // A missing share response counts as read, so the marker then depends only on the
                // post's own unread flag.
                val relevantUnread = timelineItem?.relevantShareResponse?.unread ?: false

                // An unread item shows the marker only while its sticky expiry lies in the future.
                // A missing expiry counts as 0, so it never shows. Either the post or its shared
                // response can trigger it.
                sharedPostBinding.unreadIndicator.root.visibility =
                    if (
                        (
                            unread &&
                                (timelineItem?.stickyExpiry ?: 0) > Date().time
                            ) ||
                        (
                            relevantUnread &&
                                (timelineItem?.relevantShareResponse?.stickyExpiry ?: 0) > Date().time
                            )
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // image gallery
                val attachments = timelineItem?.attachment

                with(sharedPostBinding.authorBlock) {
                    // With no attachments at all, composeView keeps whatever visibility it had
                    // before.
                    attachments?.let {
                        val images =
                            it.filter { item -> item.isImage && item.isStoredLocally }
                                .map { image ->
                                    image.toImageSource()
                                }
                        if (images.isNotEmpty()) {
                            composeView.setContent {
                                ImageGalleryCompose(
                                    imageSources = images,
                                    onImageChanged = ::handleVisibleImage
                                )
                            }
                            with(composeView) {
                                visibility = View.VISIBLE
                                val leayoutParams = layoutParams as ConstraintLayout.LayoutParams
                                // 16 is divided by the display density rather than multiplied, so
                                // on a density-2.0 screen each margin is 8 px, and on density 3.0
                                // it is 5 px after truncation by toInt().
                                leayoutParams.marginStart = (16 / Resources.getSystem().displayMetrics.density).toInt()
                                leayoutParams.marginEnd = (16 / Resources.getSystem().displayMetrics.density).toInt()
                                leayoutParams.bottomMargin = (16 / Resources.getSystem().displayMetrics.density).toInt()
                                requestLayout()
                            }
                        } else {
                            composeView.visibility = View.GONE
                        }
                    }

                    val permissions = timelineItem.permissions
                    val isUserAdmin = featureManager.canCreateShare()

                    // like permission
                    val canLike =
                        permissions?.like == true && timelineItem?.restricted != true &&
                            sharedPrefsStorage.hasLikePermission()

                    // comment permission
                    val canComment =
                        permissions?.comment == true && timelineItem?.restricted != true

                    // The overlay appears only on restricted items, and only when the user could
                    // otherwise like or comment.
                    val showOverlay =
                        (sharedPrefsStorage.hasLikePermission() || sharedPrefsStorage.hasCreateCommentPermission()) &&
                            timelineItem?.restricted == true

                    bindButtons(
                        canLike,
                        listItem,
                        canComment,
                        isUserAdmin
                    )

                    binding.contentBinding.bodyText.visibility = if (showOverlay) View.VISIBLE else View.GONE
                    binding.contentBinding.iconImage.visibility =
                        if (!showOverlay && timelinePermissions.subscribeToTimelineItem) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    with(binding.contentBinding.container) {
                        this.visibility =
                            if (!canLike && !canComment && !showOverlay && !timelinePermissions.subscribeToTimelineItem) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }

                    // Build the preview list
                    val previews: ArrayList<Any> = arrayListOf()

                    timelineItem.linkPreviews?.sortedBy { model -> model.startPos }?.let {
                        previews.addAll(it)
                    }

                    timelineItem.videoPreviews?.sortedBy { model -> model.startPos }?.let {
                        previews.addAll(it)
                    }

                    timelineItem.attachment?.let {
                        previews.addAll(
                            it.filterNot { item -> item.isImage && item.isStoredLocally }
                        )
                    }

                    with(recycler) {
                        if (previews.isNotEmpty()) {
                            visibility = View.VISIBLE
                            val adapterView =
                                adapter as TimelineDetailsLinkAndAttachmentPreviewAdapter
                            adapterView.data = previews
                            // The whole list is replaced, so the adapter is redrawn in full.
                            adapterView.notifyDataSetChanged()
                        } else {
                            this.visibility = View.GONE
                        }
                    }

                    with(dateText) {
                        setVisibleOrInvisible(isVisible = timelineItem.isTranslatable)
                        text =
                            if (timelineItem.data?.isTranslationDisplayed == true) {
                                translationsRepository.getFormatted(R.string.show_original)
                            } else {
                                translationsRepository.getFormatted(R.string.translate)
                            }
                        setOnClickListener {
                            onClickTranslate(timelineItem)
                        }
                    }
                }
            }
        }
    }
}
