/*
 * Binds a video widget card with optional labels and a 16:9 thumbnail. bind shows or hides the two
 * labels based on the title and description, sets the card margins by host type, attaches a click
 * listener to the thumbnail, and, when the content is an ImageContent with a non-blank URL, sizes
 * the thumbnail and loads the image through ImageLoader.
 */
package app.widget

import app.attachments.ui.setMargins
import android.view.View
import app.actions2.IntentNavigator
import app.image.dpToPx
import app.image.dpToPx as dpToPixels
import app.feed.adapter.StoryViewHolder
import app.feed.adapter.WidgetAppType
import app.databinding.AdapterItemHomepageWidgetVideoBinding
import app.onboard.ClickActionListener
import app.widget.content.ImageContent
import selvonex.PollWidget
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.VideoWidgetSettings
import feature.image.ImageLoader
import kotlin.coroutines.CoroutineContext

/**
 * The coroutineCtx parameter is not stored or read in the shown code.
 */
class VideoWidgetViewHolder(
    binding: AdapterItemHomepageWidgetVideoBinding,
    val navigator: IntentNavigator,
    private val imageLoader: ImageLoader,
    coroutineCtx: CoroutineContext,
    private val widgetAppType: WidgetAppType,
) : StoryViewHolder(binding) {

    companion object {
        const val NONE = 0
    }

    override fun bind(widget: PollWidget, position: Int) {
        val widgetSettings = widget.settings as VideoWidgetSettings
        val vb = binding as AdapterItemHomepageWidgetVideoBinding

        val durationTypeToDisplay = widgetSettings.title
        // The settings title is shown in durationLabel, which is hidden when the title is blank or
        // null.
        if(!durationTypeToDisplay.isNullOrBlank()) {
            vb.durationLabel.visibility = View.VISIBLE
            vb.durationLabel.text = widgetSettings.title
        } else {
            vb.durationLabel.visibility = View.GONE
        }

        val titleTypeToDisplay = widgetSettings.description
        // The description fills titleLabel, which is hidden when the description is blank or null.
        if(!titleTypeToDisplay.isNullOrBlank()) {
            vb.titleLabel.visibility = View.VISIBLE
            vb.titleLabel.text = titleTypeToDisplay
        } else {
            vb.titleLabel.visibility = View.GONE
        }

        // Non-homepage hosts get 16dp on each side, converted to pixels, and the homepage gets 0.
        if(widgetAppType != WidgetAppType.APP_TYPE_HOMEPAGE)
            vb.card.setMargins(16.dpToPixels(), 16.dpToPixels())
        else vb.card.setMargins(0, 0)

        vb.thumbnail.setOnClickListener(ClickActionListener(15, widgetSettings, this))

        // Content of any type other than ImageContent leaves the thumbnail's size and image
        // unchanged.
        when (val content = widget.content) {
            is ImageContent -> {
                content.url?.takeIf { it.isNotBlank() }?.also { url ->

                    val screenWidth = vb.root.context.resources.displayMetrics.run {
                        // This gives the screen width in dp. For example, 1080 pixels at a density
                        // of 2.625 gives about 411.4.
                        widthPixels / density
                    }

                    // 16:9 thumbnail across the screen width minus 32dp
                    vb.thumbnail.layoutParams.height =
                        (screenWidth.minus(32) * (9f / 16f)).toInt().dpToPx()

                    // The raw URL is resolved by the loader's formatter, and a null result is
                    // replaced with an empty string before loading.
                    imageLoader.loadImage(imageLoader.imageUrlFormatter.resolveUrl(url).orEmpty())
                        .into(
                            vb.thumbnail
                        )
                }
            }
            else -> {}
        }
    }
}
