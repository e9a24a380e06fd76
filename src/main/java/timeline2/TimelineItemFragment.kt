/*
 * Binds one timeline story row. bind casts the list item, stores it on the base holder and pins
 * the body layout under the story header. When a story is present, it also fills the header,
 * advocacy card, read-confirmation banner, media or body section, Compose teaser and action
 * buttons. Callbacks and loaders passed to the constructor are kept as fields, so the teaser,
 * which receives this holder, can read them and call openItem. Strings come from the feed data
 * source cast to StringResolver, and the like and comment rules combine story permissions with
 * session permissions.
 */
package timeline2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.attachments.ui.booleanToVisibility
import app.channel.details.TextCallback
import app.community.FeedDataSource
import app.community.StringResolver
import app.contacts.ListItem
import app.database.converter.SessionPreferences
import app.database.converter.TimelineUIListItem
import app.databinding.AdapterItemTimelineStoryPostBinding
import app.image.BaseUrlResolver
import coil.ImageLoader as CoilImageLoader
import app.news.DownloadListener2 as HiltUtils
import app.photo.PhotoListCallback
import app.shareitem.OnClickShareItemListener
import com.quaranix.hhla.engage.android.R
import feature.image.ImageLoader
import timeline2.TimelineEventListener as OnClickTimelineItemAuthorListener
import timeline2.TimelineItemCallback as MoreOptionsCallback

class TimelineItemFragment(
    private val binding: AdapterItemTimelineStoryPostBinding,
    openImageHandler: HiltUtils,
    moreOptionsCallback: MoreOptionsCallback,
    onClickTimelineItemAuthor: OnClickTimelineItemAuthorListener,
    onClickTimelineItem: OnClickTimelineItemListener,
    onClickTranslate: OnClickTranslateListener,
    onClickShareItem: OnClickShareItemListener,
    onLikeTimelineItem: OnLikeTimelineItemListener,
    onClickSubscription: OnClickSubscriptionListener,
    timelinePermissions: TimelinePermissions,
    private val sharedPrefsStorage: SessionPreferences,
    private val advocacyEnabled: Boolean,
    linkMessageClickedHandler: TextCallback,
    imageUrlFormatter: BaseUrlResolver,
    imageLoader: ImageLoader,
    coilImageLoader: CoilImageLoader,
    onClickBookmarkItem: OnClickBookmarkItemListener,
    private val translationsRepository: FeedDataSource,
    private val onClickPhotoGallery: PhotoListCallback
) : TimelineItemBaseViewHolder(
    binding.root,
    onLikeTimelineItem,
    onClickTimelineItemAuthor,
    onClickSubscription,
    timelinePermissions,
    onClickBookmarkItem,
    onClickShareItem
) {

    /**
     * Plain constructor parameters are only visible in initializers, so these copies let bind and
     * openItem use them later; onClickTranslate alone is public.
     */
    private val moreOptionsCallback = moreOptionsCallback
    private val onClickTimelineItemAuthor = onClickTimelineItemAuthor
    private val onClickTimelineItem = onClickTimelineItem
    val onClickTranslate = onClickTranslate
    private val linkMessageClickedHandler = linkMessageClickedHandler
    private val imageUrlFormatter = imageUrlFormatter
    private val imageLoader = imageLoader
    private val coilImageLoader = coilImageLoader

    /**
     * What the teaser (TimelineContentLambda, MessageTeaser) reads from this holder: its link
     * handler and image loaders (through TimelineHandlerGetter), the image address formatter and the
     * photo gallery's click.
     */
    @JvmField val likeAction = linkMessageClickedHandler
    @JvmField val commentAction = imageLoader
    @JvmField val shareAction = coilImageLoader
    @JvmField val contentFormatter = imageUrlFormatter
    @JvmField val teaserActions = onClickPhotoGallery

    /** The teaser's open label: opens the item (HolderCallback kind 8). */
    fun openItem(item: TimelineUIListItem) = onClickTimelineItem.handleItemClick(item)

    override fun bind(item: ListItem?) {
        // A null item skips the whole story block below, so every view set inside it keeps the
        // state it had before.
        val timelineItem = item as TimelineUIListItem?
        this.timelineItem = timelineItem
        binding.body.apply {
            // Constrain the data layout to the bottom of the story header.
            (rootLayout.layoutParams as ConstraintLayout.LayoutParams).let {
                it.topToBottom = storyHeader.id
                // Assigning the params back, rather than only mutating them, makes the view
                // request a new layout so the constraint takes effect.
                rootLayout.layoutParams = it
            }

            timelineItem?.timelineItem?.let { story ->
                // update heading
                storyHeader.apply {
                    visibility = View.VISIBLE
                    // The header's author click turns the story author into a sender before
                    // notifying the author listener.
                    bind(story, moreOptionsCallback) { onClickTimelineItemAuthor.onEventReceived(it.author.toSender()) }
                }

                // update advocacy card
                val isAdvocacyVisible =
                    advocacyEnabled && story.data?.advocacy?.enabled ?: false && story.data?.advocacy?.socialNetworks?.isNotEmpty() ?: false
                // Elvis binds tighter than &&, so isAdvocacyVisible is advocacyEnabled && (enabled
                // ?: false) && (socialNetworks non-empty ?: false); for example, a null enabled
                // flag or an empty network list hides the card even with the feature on.
                cardView.apply {
                    visibility = booleanToVisibility(isAdvocacyVisible)
                    setOnClickListener {
                        (moreOptionsCallback as TimelineFragment).onClickAdvocacy(timelineItem)
                    }
                }
                if (isAdvocacyVisible) {
                    contentBinding.networkNameView.text =
                        (translationsRepository as StringResolver).getFormatted(R.string.advocacy_share_to_network)
                }

                // update read confirmation banner
                contentLayout.visibility = if (story.data?.readConfirmation == true) View.VISIBLE else View.GONE

                val bodyLayout = bodyLayout
                val mediaLayout = mediaLayout
                // A confirmed post shows the media section and hides the body section, and an
                // unconfirmed one does the reverse, so exactly one of the two is visible.
                if (story.isPostConfirmed) {
                    mediaLayout.visibility = View.VISIBLE
                    bodyLayout.visibility = View.GONE
                } else {
                    mediaLayout.visibility = View.GONE
                    bodyLayout.visibility = View.VISIBLE
                }

                // labels for the read more and translate links
                val readMoreLabel = (translationsRepository as StringResolver).getFormatted(R.string.timeline_read_more)
                val translateLabel = if (story.data?.isTranslationDisplayed == true) {
                    // No cast is needed here because the earlier as-cast smart-casts this private
                    // val to StringResolver; the label switches to show-original while a
                    // translation is displayed.
                    translationsRepository.getFormatted(R.string.show_original)
                } else {
                    translationsRepository.getFormatted(R.string.translate)
                }

                // update timeline content
                app.media.ComposeCalls.setContent(storyComposeView,
                    TimelineContentLambda(story, this@TimelineItemFragment, readMoreLabel, translateLabel, timelineItem))

                // setup buttons
                val canLike = story.permissions?.like == true && story.restricted != true && sharedPrefsStorage.hasLikePermission()
                // Liking needs the story's like permission, an unrestricted story and the
                // session's like permission, while commenting checks only the story side;
                // bottomContainerVisible is the opposite case, a restricted story where the
                // session could like or comment.
                val canComment = story.permissions?.comment == true && story.restricted != true
                val bottomContainerVisible =
                    (sharedPrefsStorage.hasLikePermission() || sharedPrefsStorage.hasCreateCommentPermission()) && story.restricted == true
                bindButtons(canLike, timelineItem, canComment, false)
                with(binding.header) {
                    bodyText.visibility = if (bottomContainerVisible) View.VISIBLE else View.GONE
                    // Example: a restricted story, a session that can like and no subscribe
                    // permission give false canLike and canComment and a true
                    // bottomContainerVisible, so bodyText and container show and iconImage hides;
                    // the icon only appears when bottomContainerVisible is false and subscribing
                    // is allowed.
                    iconImage.visibility = if (!bottomContainerVisible && timelinePermissions.subscribeToTimelineItem) View.VISIBLE else View.GONE
                    container.visibility =
                        if (canLike || canComment || bottomContainerVisible || timelinePermissions.subscribeToTimelineItem) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
