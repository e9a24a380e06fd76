/*
 * Renders the images preview step of the share screen from the share view model's state. The post
 * texts label the two buttons, and the chosen network decides which share callback runs. The
 * images marked as selected fill a scrolling list. Each flow is collected with collectAsState, so
 * a new value recomposes the screen.
 */
package advocacy.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel
import com.quaranix.messenger.android.io.model.SocialNetworkType

/**
 * The "images_preview" destination of the share screen: the images chosen for the post, a back
 * button and a share button that shares with the chosen network (Instagram through
 * [onShareToInstagram], any other network through [onShareToFacebook]).
 */
@Composable
fun NetworkSelectionContent(
    modifier: Modifier = Modifier,
    viewModel: ShareToExternalNetworkViewModel,
    onBack: () -> Unit,
    navController: NavHostController,
    onShareToFacebook: () -> Unit,
    onShareToInstagram: () -> Unit
) {
    // Reading through delegated properties makes this composable recompose whenever the texts, the
    // image selection or the network changes.
    val texts by viewModel.postState.collectAsState()
    val preview by viewModel.selectedImagesState.collectAsState()
    val network by viewModel.networkState.collectAsState()
    Column(modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = onBack) { Text(texts.selectImagesPreview) }
            // The network is read when the button is clicked. Every type other than INSTAGRAM goes
            // to the Facebook callback.
            TextButton(onClick = {
                if (network.networkType == SocialNetworkType.INSTAGRAM) onShareToInstagram() else onShareToFacebook()
            }) { Text(texts.share) }
        }
        LazyColumn {
            // Unselected images are filtered out on each recomposition, so an empty selection
            // shows an empty list.
            items(preview.imageUrls.filter { it.isSelected }) { image ->
                AsyncImage(model = image.imageUrl, contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(240.dp))
            }
        }
    }
}
