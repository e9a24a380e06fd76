@file:JvmName("BlogApiCalls")

package share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.res.colorResource
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import stories.creation.TargetAudienceOption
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavHostController
import app.media.ShareMediaHelpers
import app.utils.FlowUtils
import com.quaranix.messenger.android.io.model.PostType
import coil.ImageLoader
import coil.compose.AsyncImage
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel

/**
 * The advocacy share's "write_network" destination, written from its caller: the bar with
 * [onBack] and the share action, the message field (the [viewModel]'s caption), and the post's
 * selected images, loaded with [imageLoader], or its video in the share screens' player
 * (ShareMediaHelpers.VideoPlayer on [exoPlayer]). Sharing posts the message with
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
        val video = preview.originalVideoUrl
        if (preview.type == PostType.VIDEO && !video.isNullOrEmpty()) {
            // A video post shows its player (its thumbnail first, the video once tapped).
            ShareMediaHelpers.VideoPlayer(0, 0, currentComposer, Modifier.padding(horizontal = 16.dp), exoPlayer, video,
                preview.videoThumbnail, { imageLoader })
        } else {
            val images = preview.imageUrls.orEmpty().filter { it.isSelected }.map { it.imageUrl }
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
                items(images) { url -> AsyncImage(url, null, imageLoader, Modifier.size(120.dp), contentScale = ContentScale.Crop) }
            }
        }
    }
}

/**
 * The story creation's review ("review_story", CreateStoryScreenItems' destination kind; no file holds it, written
 * from that caller): the draft's review bar with back ([onBack]) and "publish now" ([onSubmit]), the story's title and
 * text, and its audience: everyone, or the recipients chosen. [imageLoader] is handed in for the picture, which this
 * screen doesn't show.
 */
@Composable
fun CreateStoryScreen(onBack: () -> Unit, viewModel: CreateStoryViewModel, imageLoader: () -> Any?, onSubmit: () -> Any?) {
    val draft by viewModel.draft.collectAsState()
    val form by viewModel.form.collectAsState()
    Column(Modifier.fillMaxSize().background(colorResource(R.color.white)), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        FlowUtils.AppBar(Modifier.fillMaxWidth(), draft.reviewStepCaption, draft.publishNow, true, onBack) { onSubmit() }
        Text(form.title.orEmpty(), Modifier.padding(horizontal = 16.dp))
        Text(form.content.orEmpty(), Modifier.padding(horizontal = 16.dp))
        val audience = if (form.targetAudienceOption == TargetAudienceOption.EVERYONE) draft.targetAudienceOptionEveryone
            else viewModel.selectedChannels.filter { it.checked }.joinToString { it.recipient.recipientName.orEmpty() }
        Text("${draft.audienceStepRecipients}: $audience", Modifier.padding(horizontal = 16.dp))
    }
}
