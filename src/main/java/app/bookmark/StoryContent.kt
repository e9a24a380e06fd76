package app.bookmark

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.image.BaseUrlResolver
import app.timeline.details.imageModel
import coil.ImageLoader
import coil.compose.AsyncImage
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.ImageSource
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

/**
 * A saved story's text, written from its caller (the bookmark list's story card): the story's
 * title and teaser, the [readMore] link, which clicks the card [view], and the [translate] link
 * while [onTranslate] is given.
 */
@Composable
fun StoryContent(card: SavedBookMarkItem, readMore: String, translate: String, onTranslate: (() -> Unit)?,
                 translated: Boolean, searchTerm: String, view: View) {
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val title = card.teaserTitle ?: card.title
        if (!title.isNullOrEmpty()) {
            Text(title, fontWeight = FontWeight.Bold)
        }
        val text = card.teaserContent ?: card.message
        if (!text.isNullOrEmpty()) {
            Text(text, maxLines = 5)
        }
        Text(readMore, Modifier.clickable { view.performClick() }, color = colorResource(R.color.action_color))
        if (onTranslate != null) {
            Text(translate, Modifier.clickable { onTranslate() }, color = colorResource(R.color.n400))
        }
    }
}

/**
 * A saved post's photos, written from its caller (the bookmark list's post card): the [images]
 * two to a row, loaded with [imageLoader] from their URLs as [imageUrlFormatter] resolves them; a
 * click on one goes to [onClick] with its index and image.
 */
@Composable
fun ShowPhotoGrid(images: List<ImageSource>, imageLoader: ImageLoader, imageUrlFormatter: BaseUrlResolver,
                  onClick: (Int, ImageSource) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        images.chunked(2).forEachIndexed { row, pair ->
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                pair.forEachIndexed { column, image ->
                    val model = image.localUri ?: image.imageModel()?.let { imageUrlFormatter.resolveUrl(it) }
                    AsyncImage(model, image.alt, imageLoader, Modifier.size(150.dp).clickable { onClick(row * 2 + column, image) },
                        contentScale = ContentScale.Crop)
                }
            }
        }
    }
}
