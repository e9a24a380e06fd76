package app.timeline.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quaranix.messenger.android.io.persistence.data.ImageSource

/** The image an [ImageSource] shows: its local file once stored, else its download or web URL. */
fun ImageSource.imageModel(): String? = localUri ?: downloadUrl ?: url

/**
 * A shared post's images, written from its caller (the shared post's gallery view): the
 * [images] side by side in a row that scrolls.
 */
@Composable
fun ImageGallery(images: List<ImageSource>) {
    ImageRow(images) { Modifier.height(200.dp) }
}

/**
 * A post's images in the details screen, written from its caller (the post's carousel view): the
 * [images] in a row that scrolls; a click on one goes to [onClickListener] with its index.
 */
@Composable
fun ImageCarousel(images: MutableList<ImageSource>, onClickListener: (Int) -> Unit) {
    ImageRow(images) { index -> Modifier.size(250.dp, 200.dp).clickable { onClickListener(index) } }
}

/** The [images] side by side in a row that scrolls, each cropped into the modifier [itemModifier] gives its index. */
@Composable
private fun ImageRow(images: List<ImageSource>, itemModifier: (Int) -> Modifier) {
    LazyRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        itemsIndexed(images) { index, image ->
            AsyncImage(image.imageModel(), image.alt, itemModifier(index), contentScale = ContentScale.Crop)
        }
    }
}
