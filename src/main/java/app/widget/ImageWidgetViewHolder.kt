/*
 * Binds an image widget card: it sizes the card from the stored image dimensions and the screen
 * width, loads a sender document at the XL size into the second image view, and sets margins by
 * widget app type. The card gets a click listener and a visible first image only when the settings
 * carry a non-blank URL. A long click always gets a listener built with the document path. Each
 * bind resets height, margins, click handlers and visibility from the widget's settings, so a
 * reused holder keeps nothing from the previous widget.
 */
package app.widget

import app.attachments.ui.setMargins
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.actions2.DeepLinkRouter
import app.actions2.IntentNavigator
import app.feed.adapter.StoryViewHolder
import app.feed.adapter.WidgetAppType
import app.databinding.HomepageWidgetImageBinding
import app.image.JsonMapConverter
import app.onboard.ClickActionListener
import app.sync2.PreviewStatusRepository
import selvonex.PollWidget
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import feature.image.ImageLoader
import timeline2.TimelineLongClickListener

class ImageWidgetViewHolder(
    binding: HomepageWidgetImageBinding,
    private val imageLoader: ImageLoader,
    val urlNavigator: DeepLinkRouter,
    @JvmField val navigator: IntentNavigator,
    private val widgetAppType: WidgetAppType,
    previewManager: PreviewStatusRepository,
    private val lifecycleOwner: LifecycleOwner,
) : StoryViewHolder(binding) {

    companion object {
        /** Read (and left unused) by the image widget's long-click branch of TimelineLongClickListener. */
        const val DEFAULT_VALUE = 0
    }

    override fun bind(widget: PollWidget, position: Int) {
        // The cast throws ClassCastException if the widget carries any other settings type, so
        // this holder must only be used for image widgets.
        val content = widget.settings as WidgetSettings.ImageWidgetSettings
        val binding = binding as HomepageWidgetImageBinding

        val context = binding.root.context
        val width = context.resources.displayMetrics.widthPixels
        // Zero defaults let the comparisons below run when a size is missing; the null case itself
        // is decided by checking the raw fields.
        val height = content.height ?: 0f
        val imageWidth = content.width ?: 0f
        // Scale the widget to the screen width keeping the image's aspect ratio; without a size use a third of the width
        if (content.height == null || content.width == null) {
            // On a 1080 px wide screen this gives 360 px.
            binding.root.layoutParams.height = (width * 0.33333334f).toInt()
        } else if (height > 0f && imageWidth > 0f) {
            // For example, an 800 x 600 image on a 1080 px screen gives 1080 * (600 / 800) = 810
            // px.
            binding.root.layoutParams.height = (width * (height / imageWidth)).toInt()
        } else {
            // A size that is present but zero or negative collapses the card to zero height.
            binding.root.layoutParams.height = 0
        }
        // Builds the document path for the sender and image ids with an XL size query; the same
        // text is passed to the long-click listener.
        val sb = StringBuilder()
        sb.append("/web/senders/")
        sb.append(content.imageSenderId)
        sb.append("/documents/")
        sb.append(content.imageId)
        sb.append("?type=XL")
        val id = sb.toString()
        val str2 = "/web/senders/${content.imageSenderId}/documents/${content.imageId}?type=XL"
        // Without a sender id no image request is made for this bind.
        content.imageSenderId?.let { imageSenderId ->
            imageLoader.loadWithSenderListener(
                str2,
                imageSenderId,
                content.imageId,
                lifecycleOwner,
                imageLoader.loadWithSenderListener(str2, imageSenderId, content.imageId, lifecycleOwner, null)
            ).centerCrop().into(binding.secondImage)
        }

        // Non-homepage app types get 16 dp margins, converted to pixels; the homepage card has no
        // margins.
        if (widgetAppType !== WidgetAppType.APP_TYPE_HOMEPAGE) {
            binding.cardView.setMargins(JsonMapConverter.dpToPx(16), JsonMapConverter.dpToPx(16))
        } else {
            binding.cardView.setMargins(0, 0)
        }
        val str3 = content.url
        // A null or blank URL hides the first image and clears the click listener, so a recycled
        // card does not keep a handler from an earlier widget.
        if (str3 == null || str3.isBlank()) {
            binding.firstImage.visibility = View.GONE
            binding.cardView.setOnClickListener(null)
        } else {
            binding.firstImage.visibility = View.VISIBLE
            binding.cardView.setOnClickListener(ClickActionListener(13,this,content))
        }
        binding.cardView.setOnLongClickListener(TimelineLongClickListener(2, this, id))
    }
}
