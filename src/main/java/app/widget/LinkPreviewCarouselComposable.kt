package app.widget

import androidx.compose.runtime.Composable
import app.channel.details.TextCallback
import app.image.BaseUrlResolver
import app.timeline.details.ImageCarousel
import com.quaranix.messenger.android.io.model.receive.WidgetMediaFileResponse
import com.quaranix.messenger.android.io.persistence.data.ImageSource

/**
 * The media widget's previewable images in a scrolling row, written from its caller
 * (MediaWidgetViewHolder): each image's server path is made absolute with [imageUrlFormatter], and
 * a click hands that image's path to [textCallback], which routes it like a link.
 * [widgetMediaFiles] (all the album's images) is taken as the caller passes it and not read.
 */
@Composable
fun LinkPreviewCarouselComposable(
    items: List<ImageSource>,
    imageUrlFormatter: BaseUrlResolver,
    textCallback: TextCallback,
    widgetMediaFiles: List<WidgetMediaFileResponse>,
) {
    ImageCarousel(items.map { it.copy(url = it.url?.let(imageUrlFormatter::resolveUrl)) }.toMutableList()) { index ->
        items[index].url?.let { textCallback.onResult(it) }
    }
}
