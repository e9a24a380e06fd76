package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.BaseUrlResolver
import com.quaranix.hhla.engage.android.R
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.imageLoader
import coil.compose.AsyncImage

/**
 * The row content of ComposeUiUtils.listSection (kind 5): one card per item with its image (loaded
 * by [imageLoader], its url resolved by [imageUrlFormatter]), title and sender; a click on a news
 * article goes to [onArticleClicked] with the news and its position, on any other item to
 * [onContentClick] with its id and position.
 */
class HomeSectionRowContent(
    private val items: Collection<*>,
    private val imageLoader: () -> Any?,
    private val imageUrlFormatter: () -> Any?,
    private val onContentClick: (Any?, Any?) -> Any?,
    private val onArticleClicked: (Any?, Any?) -> Any?,
    private val kind: Int
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(items.toList()) { index, item ->
            val formatter = imageUrlFormatter() as BaseUrlResolver
            val imageUrl: String?
            val title: String
            val sender: String
            val onClick: () -> Unit
            if (item is ArticleContentUiModel) {
                imageUrl = item.imageUrl; title = item.title; sender = item.senderName
                onClick = { onArticleClicked(item.news, index) }
            } else {
                item as FeaturedPostContentUiModel
                imageUrl = item.imageUrl; title = item.title; sender = item.senderName
                onClick = { onContentClick(item.id, index) }
            }
            Column(Modifier.width(255.dp).clickable { onClick() }) {
                // The dashboard hands on the app's Glide-based loader; Coil's own loader draws the card then.
                val loader = imageLoader() as? ImageLoader ?: LocalContext.current.imageLoader
                // The picture over its plain placeholder (the action colour at 70%), the title on it.
                Box(Modifier.size(255.dp, 85.dp).background(colorResource(R.color.action_color).copy(alpha = 0.7f))) {
                    AsyncImage(imageUrl?.let { formatter.resolveUrl(it) }, title, loader,
                        Modifier.matchParentSize(), contentScale = ContentScale.Crop)
                    Text(title, Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color.Black.copy(alpha = 0.4f))
                        .padding(8.dp), Color.White, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
                Text(sender, maxLines = 1)
            }
        }
    }
}
