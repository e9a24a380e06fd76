/*
 * Binds one saved bookmark row of a recycler list into a layout binding that holds a sub-layout
 * for each timeline item kind. bind unwraps the BookmarkUIListItem, branches on the item's
 * TimelineItemType and fills only that branch's views; POST and every type without a branch go
 * through bindTimelineDetails. The blog, page, wiki and event branches treat the shared message
 * the same way: Markdown rendering, mention spans, action-colored links, and hiding when the
 * message is null or empty. After the branch, the card and its remove control each get a fresh
 * BookmarkClickListener, with action 0 and 1.
 */
package app.bookmark

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.hhla.engage.android.R
import app.timeline.details.LinkPreviewsAdapter as TimelineDetailsLinkAndAttachmentPreviewAdapter
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.ui.recyclerview.NonScrollingLinearLayoutManager
import app.databinding.AdapterSavedBookmarkItemBinding
import app.util3.AppUtils
import app.image.BaseUrlResolver
import app.image.JsonMapConverter
import app.photo.PhotoListCallback
import app.news.DownloadListener2 as HiltUtils
import coil.ImageLoader as CoilImageLoader
import feature.image.ImageLoader
import app.stories.ui2.buildImageUrl
import app.channel.details.TextCallback
import io.noties.markwon.Markwon as MarkdownRenderer
import timeline2.TimelineEventListener
import timeline2.OnClickBookmarkItemListener as MoreOptionsCallback
import app.community.FeedDataSource
import app.community.StringResolver
import app.model.BookmarkUIListItem
import app.contacts.ListItem
import app.contacts.PageViewHolder
import app.model.Contact
import app.attachments.ui.setStartDrawable as setIconStart
import app.attachments.ui.setTextWithMentions as setMentions
import java.util.Locale

/**
 * Keeps no mutable fields: everything comes from the constructor values and the item passed to
 * bind. Views that the chosen branch leaves alone keep whatever an earlier bind put in them, since
 * RecyclerView reuses holders.
 */
class BookmarkItemViewHolder(
    val binding: AdapterSavedBookmarkItemBinding,
    val bookmarkListener: MoreOptionsCallback,
    openImageHandler: HiltUtils,
    val onClickPhotoGallery: PhotoListCallback,
    val linkMessageClickedHandler: TextCallback,
    val onClickTimelineItemAuthor: TimelineEventListener,
    val imageLoader: CoilImageLoader,
    val imgLoader: ImageLoader,
    val markwon: MarkdownRenderer,
    val spacingItemDecoration: RecyclerView.ItemDecoration,
    val translationsRepository: FeedDataSource,
    val coilImageLoader: CoilImageLoader,
    val imageUrlFormatter: BaseUrlResolver,
    val lifecycleOwner: LifecycleOwner
) : PageViewHolder(binding.root) {

    override fun bind(uiItem: ListItem?) {
        // A null uiItem or a null bookmarkItem ends bind with nothing changed; a non-null uiItem
        // of another ListItem type throws ClassCastException here, because the cast to
        // BookmarkUIListItem? is not a safe cast.
        val item = ((uiItem as BookmarkUIListItem?)?.bookmarkItem) ?: return
        with(binding) {
            val card = item
            val article = card.article
            val sharedData = card.relevantSharedData
            val listItem = (uiItem as? BookmarkUIListItem)
            // Generic types are erased, so this cast checks at most that the value is a List; its
            // elements are not checked to be Contact here.
            @Suppress("UNCHECKED_CAST") val mentions = listItem?.mentions as List<Contact>?
            storyPostBinding.cardView.isClickable = false
            removeItemLabel.text = root.context.getString(R.string.bookmarking_remove_from_list)
            // Exactly one branch runs and each sets only its own sub-layout; the else branch sends
            // every unlisted type through bindTimelineDetails, just like POST.
            when (card.itemType) {
                TimelineItemType.BLOG -> {
                    with(sharedBlogBinding) {
                        stickyHeader.root.visibility = View.GONE
                        blogShareTypeLayout.visibility = View.VISIBLE
                        newsContent.root.isClickable = false
                        timelineHeader.bind(card, onClickTimelineItemAuthor)
                        // Null when sharedData, its data or its message is null, in which case
                        // setting it clears titleText.
                        val annotatedString =
                            sharedData?.data?.message?.let { markwon.toMarkdown(it) }
                        titleText.text = annotatedString
                        // Called after the Markdown text is set and before the link color; the
                        // page, wiki and event branches repeat this order.
                        setMentions(
                            titleText, mentions, linkMessageClickedHandler, itemView
                        )
                        titleText.setLinkTextColor(
                            ContextCompat.getColor(
                                itemView.context, R.color.action_color
                            )
                        )

                        // Judged on the raw message, not the rendered text: a message of "" hides
                        // the view, while " " (a single space) keeps it visible.
                        titleText.visibility = if (!sharedData?.data?.message.isNullOrEmpty()) {
                            View.VISIBLE
                        } else
                            View.GONE
                        // With no article, the news content views are not touched and keep what an
                        // earlier bind set.
                        if (article != null) {
                            with(newsContent) {
                                // title gets the sender's display name and author gets the article
                                // title.
                                title.text = article.sender.displayName
                                author.text = article.title
                                // A null publishDate becomes an empty string, so the date view is
                                // cleared instead of keeping an earlier row's date.
                                val pubDate = article.publishDate?.let {
                                    JsonMapConverter.formatPublishDate(
                                        it,
                                        itemView.context.resources
                                    )
                                } ?: ""
                                date.text = pubDate
                                subtitle.text = article.teaserText
                                imgLoader.bindImage(
                                    article.sender.imageUrls.avatar,
                                    name = article.sender.displayNameInitials,
                                    colorCode = article.sender.color,
                                    imageView = thumbnail,
                                    textView = caption
                                )
                                // The with block ends in an assignment, so it yields Unit, never
                                // null; the run fallback therefore hides the image only when
                                // teaserImageWide is null.
                                article.teaserImageWide?.let { imageSource ->
                                    with(image) {
                                        // The request gets the built image URL, the sender and
                                        // file ids as strings, this holder's lifecycle owner, and
                                        // a placeholder request for the same URL; into then
                                        // targets this image view.
                                        val imageRequest = imgLoader.loadWithSenderListener(
                                            imageSource.buildImageUrl(),
                                            imageSource.senderId.toString(),
                                            imageSource.fileId.toString(),
                                            this@BookmarkItemViewHolder.lifecycleOwner,
                                            imgLoader.loadPlaceholder(
                                                imageSource.buildImageUrl()
                                            )
                                        )
                                        imageRequest.into(this)
                                        visibility = View.VISIBLE
                                    }
                                } ?: run { image.visibility = View.GONE }
                            }
                        }
                    }
                }
                TimelineItemType.PAGE,
                TimelineItemType.COMMUNITY -> {
                    // PAGE and COMMUNITY share this branch. A card with no page falls back to its
                    // workspace, and when both are null the page views are left untouched.
                    val page = card.page ?: card.workspace

                    with(sharedPageBinding) {
                        avatarView.root.visibility = View.GONE
                        sharePageTypeLayout.visibility = View.VISIBLE
                        timelineHeader.bind(card, onClickTimelineItemAuthor)
                        val annotatedString =
                            sharedData?.data?.message?.let { markwon.toMarkdown(it) }
                        messageText.text = annotatedString
                        setMentions(
                            messageText, mentions, linkMessageClickedHandler, itemView
                        )
                        messageText.setLinkTextColor(
                            ContextCompat.getColor(
                                itemView.context, R.color.action_color
                            )
                        )
                        messageText.visibility = if (!sharedData?.data?.message.isNullOrEmpty()) {
                            View.VISIBLE
                        } else
                            View.GONE
                        if (page != null) {
                            subtitleText.text = page.name
                            // Calling toString on a null description gives the text "null", but
                            // the visibility check just below hides footerText in that case.
                            val fullText = page.description.toString()
                            footerText.text = fullText
                            footerText.visibility = if (!page.description.isNullOrEmpty()) {
                                View.VISIBLE
                            } else
                                View.GONE
                            // The text is cleared and only the start icon is shown: the globe for
                            // a public page, the lock otherwise. The zeros leave top, end and
                            // bottom without drawables.
                            descriptionText.text = ""
                            val iconRes = if (page.isPublic) {
                                R.drawable.ic_globe_12dp
                            } else {
                                R.drawable.ic_lock_n200_12dp
                            }
                            descriptionText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                iconRes,
                                0,
                                0,
                                0
                            )
                            // dateText shows page.subscriptions as text, with the colleagues icon
                            // and the content_margin_third dimension passed to setIconStart.
                            val publicLabel = page.subscriptions.toString()
                            dateText.text = publicLabel
                            dateText.setIconStart(R.drawable.ic_bar_icon_colleagues, R.dimen.content_margin_third)

                            // Unlike the blog branch, the image URLs may be null here, so a
                            // missing avatar is passed on as null together with the initials and
                            // color.
                            imgLoader.bindImage(
                                page.imageUrls?.avatar,
                                name = page.displayNameInitials,
                                colorCode = page.color,
                                imageView = avatarImage,
                                textView = avatarInitials
                            )
                        }
                    }
                }
                TimelineItemType.STORY_POST -> {
                    with(storyPostBinding) {
                        cardView.isClickable = false
                        storyHeader.binding.iconImage.visibility  = View.GONE
                        // There are two independent flags, and null counts as false for both.
                        // readConfirmation true shows contentLayout; isReadConfirmed true shows
                        // mediaLayout in place of bodyLayout. For example, readConfirmation true
                        // with isReadConfirmed null leaves contentLayout and bodyLayout visible
                        // and mediaLayout gone.
                        val readConfirmation = if (card.readConfirmation == true) View.VISIBLE
                        else View.GONE
                        contentLayout.visibility = readConfirmation
                        val isReadConfirm = card.isReadConfirmed == true


                        if (isReadConfirm) {
                            mediaLayout.visibility =
                                View.VISIBLE
                            bodyLayout.visibility =
                                View.GONE
                        } else {
                            mediaLayout.visibility = View.GONE
                            bodyLayout.visibility =
                                View.VISIBLE
                        }
                        storyHeader.visibility = View.VISIBLE
                        storyHeader.setContent(card)
                        // translationsRepository is typed FeedDataSource but must also be a
                        // StringResolver, or this cast throws ClassCastException.
                        val resolver = translationsRepository as StringResolver
                        val readMore =
                            resolver.getFormatted(R.string.timeline_read_more)
                        val translation = resolver.getFormatted(R.string.translate)
                        // The read-more and translate labels are resolved before setContent and
                        // passed to StoryContent together with the card and itemView.
                        storyComposeView.setContent {
                            StoryContent(
                                card,
                                readMore,
                                translation,
                                null, false, "", itemView
                            )
                        }
                    }
                }
                TimelineItemType.POST -> {
                    bindTimelineDetails(item, mentions, coilImageLoader, imageUrlFormatter)
                }
                TimelineItemType.INSIGHTS_SURVEY -> {
                    with(surveyLayout) {
                        visibility = View.VISIBLE
                        val surveyOptions = surveyBinding.surveyOptions
                        surveyOptions.title.text = card.title
                        surveyOptions.content.text = card.content
                        surveyOptions.respondButton.text = card.surveyButtonText
                        surveyBinding.surveyTitle.root.visibility = View.GONE
                        // This respondButton listener takes the card first and the holder second,
                        // with no action code, unlike the two listeners set at the end of bind.
                        surveyOptions.respondButton.setOnClickListener(
                            BookmarkClickListener(
                                card,
                                this@BookmarkItemViewHolder
                            )
                        )
                    }
                }
                TimelineItemType.WIKI -> {
                    with(wikiTypeLayout) {
                        visibility = View.VISIBLE
                        val wikiBinding = sharedWikiBinding
                        wikiBinding.stickyHeader.root.visibility = View.GONE
                        timelinePostBinding.cardViewTimelineItem.isClickable = false
                        wikiBinding.timelineHeader.bind(card, onClickTimelineItemAuthor)

                        val annotatedString =
                            sharedData?.data?.message?.let { markwon.toMarkdown(it) }
                        wikiBinding.shareText.text = annotatedString

                        setMentions(
                            wikiBinding.shareText, mentions, linkMessageClickedHandler, itemView
                        )
                        wikiBinding.shareText.setLinkTextColor(
                            ContextCompat.getColor(
                                itemView.context, R.color.action_color
                            )
                        )
                        wikiBinding.shareText.visibility = if (!sharedData?.data?.message.isNullOrEmpty()) {
                            View.VISIBLE
                        } else
                            View.GONE
                        var wikiContentBinding = wikiBinding.newsContent
                        with(wikiContentBinding) {
                            // A null article, sender or app prints as the text null, since
                            // String.format renders a null argument that way: a sender named Team
                            // with no app gives "Team • null".
                            title.text =
                                String.format("%s \u2022 %s", article?.sender?.displayName, article?.app?.displayName)
                            author.text = article?.title
                            // Date and subtitle are hidden for wiki cards; the title line above
                            // carries the sender and the app instead.
                            date.visibility = View.GONE
                            subtitle.visibility = View.GONE
                            imgLoader.bindImage(
                                article?.sender?.imageUrls?.avatar,
                                name = article?.sender?.displayNameInitials,
                                colorCode = article?.sender?.color,
                                imageView = thumbnail,
                                textView = caption
                            )
                        }
                    }
                }
                TimelineItemType.EVENT -> {
                    with(eventTypeLayout) {
                        sharedEventBinding.headerBinding.root.visibility = View.GONE
                        visibility = View.VISIBLE
                        with(sharedEventBinding) {
                            container.isClickable = false
                            header.bind(card, onClickTimelineItemAuthor)
                            val annotatedString =
                                sharedData?.data?.message?.let { markwon.toMarkdown(it) }
                            sharedText.text = annotatedString

                            setMentions(
                                sharedText, mentions, linkMessageClickedHandler, itemView
                            )
                            sharedText.setLinkTextColor(
                                ContextCompat.getColor(
                                    itemView.context, R.color.action_color
                                )
                            )
                            sharedText.visibility = if (!sharedData?.data?.message.isNullOrEmpty()) {
                                View.VISIBLE
                            } else
                                View.GONE
                            var event = card.event

                            // A null, empty or whitespace-only cover URL hides avatar; otherwise
                            // the cover is loaded through loadPlaceholder. orEmpty never changes
                            // the value here, as the check has already ruled out null.
                            if (!event?.imageUrls?.cover.isNullOrBlank()) {
                                with(avatar) {
                                    imgLoader.loadPlaceholder(
                                        event?.imageUrls?.cover.orEmpty(),
                                    ).into(this)
                                    visibility = View.VISIBLE
                                }
                            } else {
                                with(avatar) {
                                    visibility = View.GONE
                                }
                            }
                            // The event name, its start day and its start month go into countText,
                            // nameText and replyText. A null event or startDate leaves all three
                            // empty.
                            countText.text = event?.name
                            val dateTimeString = event?.startDate
                            val dateText =
                                dateTimeString?.let { JsonMapConverter.formatDay(it, Locale.getDefault()) }
                            val monthText =
                                dateTimeString?.let { JsonMapConverter.formatMonth(it, Locale.getDefault()) }

                            nameText.text = dateText
                            replyText.text = monthText
                            // Missing start or end dates are passed as empty strings and a missing
                            // fullDay flag as false; formatEventDateRange receives them together
                            // with the default locale.
                            val startDate = event?.startDate ?: ""
                            val endDate = event?.endDate ?: ""
                            timeText.text = AppUtils.formatEventDateRange(
                                startDate,
                                endDate,
                                Locale.getDefault(),
                                event?.fullDay ?: false
                            )
                            // A null place clears messageText.
                            messageText.text = event?.place
                        }
                    }
                }
                else -> {
                    bindTimelineDetails(item, mentions, coilImageLoader, imageUrlFormatter)
                }
            }
            // Runs for every item type, after the branch: action 0 on the whole card, action 1 on
            // the remove control. Each bind replaces the previous listeners with new ones.
            bookmarkCard.setOnClickListener(BookmarkClickListener(this@BookmarkItemViewHolder, card, 0))
            removeItemLayout.setOnClickListener(BookmarkClickListener(this@BookmarkItemViewHolder, card, 1))
        }
    }

    /**
     * Binds POST and unlisted types into the timeline post layout. The coilImageLoader and
     * imageUrlFormatter parameters shadow the properties of the same names, and bind passes those
     * properties in, so both are the same objects inside this method.
     */
    fun bindTimelineDetails(item: SavedBookMarkItem, mentions: List<Contact>?, coilImageLoader: CoilImageLoader, imageUrlFormatter: BaseUrlResolver) {
        with(binding) {
            with(storyPostBinding) {
                with(storyHeader) {
                    // Hidden here; only the STORY_POST branch sets it visible.
                    visibility = View.GONE
                }
            }
            with(timelinePostBinding) {
                // The post container gets new layout params on each call: full width, wrapped
                // height and zero margins on all four sides.
                val layoutParams =
                    ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, 0, 0, 0)
                }
                post.container.layoutParams = layoutParams
                with(post) {
                    header.bind(item, onClickTimelineItemAuthor)
                    sticky.root.visibility = View.GONE
                    postTypeLayout.visibility = View.VISIBLE
                    cardViewTimelineItem.isClickable = false
                    // Markdown is rendered first and the result is truncated with a limit of 220,
                    // so the ellipsis check below looks at the rendered text, not the raw message.
                    val textMarkwon = markwon.toMarkdown(item.message.toString())
                    val truncatedText = JsonMapConverter.truncate(textMarkwon, 220)
                    // Checks for the single ellipsis character, not three periods.
                    val endsWithEllipsis = truncatedText.endsWith("…")
                    with(previewList) {
                        // A new layout manager and a new preview adapter are installed on every
                        // bind, so the adapter cast further down always finds this adapter.
                        layoutManager = NonScrollingLinearLayoutManager(binding.root.context)
                        // Remove first so the decoration is never added twice on rebind
                        removeItemDecoration(spacingItemDecoration)
                        addItemDecoration(spacingItemDecoration)
                        val deepLinkingHandling = TimelineDetailsLinkAndAttachmentPreviewAdapter(
                            imageLoader = imgLoader,
                            linkMessageClickedHandler = linkMessageClickedHandler,
                        )
                        adapter = deepLinkingHandling
                    }
                    messageText.text = truncatedText
                    setMentions(messageText, mentions, linkMessageClickedHandler, itemView)
                    messageText.setLinkTextColor(
                        ContextCompat.getColor(
                            itemView.context, R.color.action_color
                        )
                    )
                    // A trailing ellipsis means the text was shortened, so offer "read more"
                    if (truncatedText.isNotEmpty() && endsWithEllipsis) {
                        subtitleText.visibility = View.VISIBLE
                    } else {
                        subtitleText.visibility = View.GONE
                    }
                    // Image attachments stored locally go to the photo grid. The filter further
                    // down keeps exactly the other attachments for the preview list, so each
                    // attachment lands in one of the two.
                    val imageAttachments =
                        item.attachment?.filter { it.isImage && it.isStoredLocally }

                    // When there is no attachment list at all, composeView's visibility is not
                    // changed and keeps its earlier state.
                    if (imageAttachments != null) {

                        val imageSrc =
                            imageAttachments.map { it.toImageSource() }
                        if (imageSrc.isNotEmpty()) {
                            with(composeView) {
                                // The photo grid's click callback ignores both arguments and does
                                // nothing.
                                setContent {
                                    ShowPhotoGrid(imageSrc, coilImageLoader, imageUrlFormatter)
                                    { _, _ ->
                                    }
                                }
                                visibility = View.VISIBLE
                            }

                        } else {
                            composeView.visibility = View.GONE
                        }
                    }

                    // Previews are collected in a fixed order: link previews by url ascending,
                    // then video previews by width descending, then the non-grid attachments. For
                    // example, links b.com and a.com with videos 320 and 1280 wide give a.com,
                    // b.com, the 1280 video, then the 320 video.
                    val linkPreview = mutableListOf<Any>()

                    item.linkPreviews?.let {
                        val linkPreviewsSorted = it.sortedWith(compareBy { it.url })
                        linkPreview.addAll(linkPreviewsSorted)
                    }
                    item.videoPreviews?.let {
                        val videoPreviewsSorted =
                            it.sortedWith(compareByDescending { it.width })
                        linkPreview.addAll(videoPreviewsSorted)
                    }
                    item.attachment?.let {
                        linkPreview.addAll(it.filter {
                            !(it.isImage && it.isStoredLocally)
                        })
                    }

                    with(previewList) {
                        // An empty list hides previewList without handing anything to the adapter;
                        // a non-empty one replaces previewItems and refreshes every row with
                        // notifyDataSetChanged.
                        if (linkPreview.isNotEmpty()) {
                            visibility = View.VISIBLE
                            with(adapter as TimelineDetailsLinkAndAttachmentPreviewAdapter) {
                                previewItems = linkPreview
                                notifyDataSetChanged()
                            }
                        } else
                            visibility = View.GONE
                    }
                }
            }
        }
    }

    /** The screen that handles the card's actions (BookmarkClickListener, BookmarkToggleAction). */
    val callback: MoreOptionsCallback
        get() = bookmarkListener

    /** The card's view, anchoring the removal snackbar. */
    val view: View
        get() = itemView

    /** Opens a survey link of the card. */
    val textCallback: TextCallback
        get() = linkMessageClickedHandler
}
