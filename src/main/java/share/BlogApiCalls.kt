@file:JvmName("BlogApiCalls")

package share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavHostController
import app.utils.FlowUtils
import coil.ImageLoader
import coil.compose.AsyncImage
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel

/**
 * The advocacy share's "write_network" destination, written from its caller: the bar with
 * [onBack] and the share action, the message field (the [viewModel]'s caption), and the post's
 * selected images or video thumbnail, loaded with [imageLoader]. Sharing posts the message with
 * the [viewModel] and calls [onDismiss].
 */
@Composable
fun ShareRouteContent(modifier: Modifier = Modifier, viewModel: ShareToExternalNetworkViewModel, onBack: () -> Unit,
                      onDismiss: () -> Unit, navController: NavHostController, exoPlayer: ExoPlayer, imageLoader: ImageLoader) {
    val texts by viewModel.postState.collectAsState()
    val caption by viewModel.captionState.collectAsState()
    val preview by viewModel.selectedImagesState.collectAsState()
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        FlowUtils.AppBar(Modifier.fillMaxWidth(), texts.shareToNetwork ?: "", texts.share, true, onBack) {
            viewModel.sharePost()
            onDismiss()
        }
        Text(texts.messageForNetwork ?: "", Modifier.padding(horizontal = 16.dp))
        TextField(caption, { viewModel.postMessage.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { Text(texts.typeContentPlaceholder ?: "") })
        val images = preview.imageUrls.orEmpty().filter { it.isSelected }.map { it.imageUrl }
            .ifEmpty { listOfNotNull(preview.videoThumbnail) }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
            items(images) { url -> AsyncImage(url, null, imageLoader, Modifier.size(120.dp), contentScale = ContentScale.Crop) }
        }
    }
}
