/*
 * Binds a media album widget: album caption, location and description, images with previews shown
 * in a Compose carousel, and non-image files shown as attachment rows in a non-scrolling list.
 * Files are split by content type prefix, and both groups point at the sender document path built
 * in the companion object. The holder is itself the TextCallback handed to the carousel, so URLs
 * reported through onResult go to the deep link router. The count of all image files feeds a
 * translated title, and the preview-images view gets a click listener carrying the image list.
 */
package app.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.actions2.DeepLinkRouter
import app.actions2.IntentNavigator
import app.attachments.AttachmentTypeResolver
import app.attachments.ui.setVisibleIfNotEmpty
import app.attachments.ui.setVisibleOrInvisible
import app.channel.details.TextCallback
import coil.ImageLoader as CoilImageLoader
import app.community.FeedDataSource
import app.databinding.WidgetMediaItemBinding
import app.di.FormatUtils
import app.feed.adapter.StoryViewHolder
import app.image.BaseUrlResolver
import app.onboard.ClickActionListener
import selvonex.PollWidget
import com.quaranix.hhla.engage.android.R
import app.timeline.details.LinkPreviewsAdapter as TimelineDetailsLinkAndAttachmentPreviewAdapter
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.model.receive.WidgetMediaFileResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.ImageSource
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import com.quaranix.messenger.android.ui.recyclerview.NonScrollingLinearLayoutManager
import feature.image.ImageLoader

class MediaWidgetViewHolder(
    binding: WidgetMediaItemBinding,
    markwon: io.noties.markwon.Markwon,
    private val urlNavigator: DeepLinkRouter,
    private val imageLoader: ImageLoader,
    private val linkMessageClickedHandler: TextCallback,
    private val spacingItemDecoration: RecyclerView.ItemDecoration,
    val navigator: IntentNavigator,
    private val translationsRepository: FeedDataSource,
    private val coilImageLoader: CoilImageLoader,
    private val imageUrlFormatter: BaseUrlResolver,
) : StoryViewHolder(binding),
    TextCallback {

    override fun bind(widget: PollWidget, position: Int) {
        val settings = widget.settings as WidgetSettings.MediaWidgetSettings
        val binding = binding as WidgetMediaItemBinding
        val album = settings.album

        // Each text view is filled and then shown or hidden by whether its text is empty; the
        // location icon follows the location text.
        binding.caption.text = album.title
        binding.location.text = album.location
        binding.description.text = album.description
        binding.caption.setVisibleIfNotEmpty(album.title)
        binding.location.setVisibleIfNotEmpty(album.location)
        binding.locationIcon.setVisibleIfNotEmpty(album.location)
        binding.description.setVisibleIfNotEmpty(album.description)

        binding.recyclerView.apply {
            layoutManager = NonScrollingLinearLayoutManager(binding.root.context)
            // Remove first so the decoration is never added twice on rebind
            removeItemDecoration(spacingItemDecoration)
            addItemDecoration(spacingItemDecoration)
            // A new adapter is set on each bind; its attachments are assigned further down only
            // when files exist.
            adapter = TimelineDetailsLinkAndAttachmentPreviewAdapter(imageLoader, linkMessageClickedHandler)
        }

        val mediaFiles = settings.media
        // The split uses the MIME prefix, so "image/png" goes to images and "application/pdf" goes
        // to files.
        val images = mediaFiles.filter { it.contentType.startsWith("image/") }
        val files = mediaFiles.filterNot { it.contentType.startsWith("image/") }.map {
            // Files map to attachments stored in the local file library, with size zero and the
            // server URL built from sender and id.
            Attachment(
                it.id,
                it.id,
                channelId = it.senderId,
                name = it.name,
                originalMimeType = it.contentType,
                contentType = AttachmentTypeResolver.resolve(
                    it.name
                ),
                length = 0,
                downloadUrl = buildDocumentPath(it),
                localUri = null,
                fileId = it.id,
                storage = AttachmentStorage.LOCAL_FILE_LIBRARY
            )
        }


        // Only images flagged as preview enter the carousel, so an album can have images but an
        // empty carousel.
        val imageSources = images.filter { it.preview }.map { toImageSource(it) }

        if (imageSources.isNotEmpty()) {
            binding.composeView.apply {
                // setContent replaces any composition left from a previous bind of this holder.
                setContent {
                    LinkPreviewCarouselComposable(
                        items = imageSources,
                        imageUrlFormatter = imageUrlFormatter,
                        textCallback = this@MediaWidgetViewHolder,
                        widgetMediaFiles = images
                    )
                }
                visibility = View.VISIBLE
            }
        } else {
            binding.composeView.visibility = View.GONE
        }
        binding.recyclerView.apply {
            if (files.isNotEmpty()) {
                visibility = View.VISIBLE
                // The cast holds because the adapter was set earlier in this same bind.
                val adapter = adapter as TimelineDetailsLinkAndAttachmentPreviewAdapter
                adapter.attachments = files
                adapter.notifyDataSetChanged()
            } else {
                visibility = View.GONE
            }
        }

        // Shown only when there are images but none of them has a preview
        binding.previewImages.setVisibleOrInvisible(images.isNotEmpty() && imageSources.isEmpty())

        // The count covers all image files, including those without a preview, and is passed as a
        // string argument.
        binding.liveData =
            translationsRepository.observeFormatted(R.string.widget_media_view_items_title,"${images.size}")

        // The listener is set even when the preview-images view is invisible.
        binding.previewImages.setOnClickListener(ClickActionListener(14,this,images))
    }

    companion object {
        /**
         * Unlike the image widget path, no size query is appended.
         */
        fun buildDocumentPath(response: WidgetMediaFileResponse): String {
            return FormatUtils.concat4("/web/senders/", response.senderId, "/documents/", response.id)
        }

        /**
         * Width and height are zero because the file response carries no dimensions.
         */
        fun toImageSource(response: WidgetMediaFileResponse): ImageSource {
            return ImageSource(
                width = 0,
                height = 0,
                originalMimeType = response.contentType,
                url = buildDocumentPath(response)
            )
        }
    }

    /**
     * Receives URLs through the TextCallback handed to the carousel and hands them to the deep
     * link router.
     */
    override fun onResult(url: String) {
        urlNavigator.route(url)
    }
}
