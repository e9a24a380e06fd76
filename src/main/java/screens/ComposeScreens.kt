@file:JvmName("ComposeScreens")

package screens

import advocacy.ui.AdvocacyPreviewUiModel
import advocacy.ui.NetworkConnectionUiModel
import advocacy.ui.ShareToExternalNetworkUiModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import stories.creation.StoryFieldUpdater
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.utils.FlowUtils
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.SocialNetworkType

/**
 * The advocacy share's first step, written from its caller (the "select_network" destination):
 * the [uiModel]'s "share to" bar with [onBack], its "select network" line, and one row per
 * network of [networks]; a click on a connected one goes to [onSelect] with its type and the
 * post's [preview], an unconnected one says so.
 */
@Composable
fun shareScreen(modifier: Modifier = Modifier, uiModel: ShareToExternalNetworkUiModel, onBack: () -> Unit,
                onSelect: (SocialNetworkType, AdvocacyPreviewUiModel) -> Any?, networks: List<NetworkConnectionUiModel>,
                preview: AdvocacyPreviewUiModel) {
    Column(modifier) {
        FlowUtils.AppBar(Modifier.fillMaxWidth(), uiModel.shareTo ?: "", onBack = onBack)
        Text(uiModel.selectNetwork ?: "", Modifier.padding(16.dp))
        networks.forEach { network ->
            Row(Modifier.fillMaxWidth().clickable(enabled = network.connected) { onSelect(network.networkType, preview) }
                .padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                val type = network.networkType
                val icon = if (network.connected) type.icon else type.disabledIcon
                if (icon != 0) {
                    Image(painterResource(icon), type.title, Modifier.size(32.dp))
                }
                Text(type.title, Modifier.weight(1f).padding(start = 12.dp))
                if (!network.connected) {
                    Text(uiModel.notConnected ?: "", color = colorResource(R.color.n400))
                }
            }
        }
    }
}

/**
 * The story creation's write step ("write_story", ShareListContent's destination kind; no file holds it, written from
 * that caller): the draft's "new post" bar with [onBack] and its "next" ([onNext], the audience overview; on once the
 * form holds a title, a text or a picture), the camera button ([onCamera]), and the headline and text fields, which
 * StoryFieldUpdater (kinds 1 and 2) puts in the form. The picture the camera hands over goes up through the view model
 * (uploadSelectedMedia), whose upload state (uploading, done, failed) shows under the camera button; [imageLoader] and
 * [imageUrlFormatter] are handed in for showing the picture, which this screen doesn't yet.
 */
@Composable
fun createStoryScreen(modifier: Modifier, viewModel: CreateStoryViewModel, imageLoader: () -> Any?, imageUrlFormatter: () -> Any?,
                      onCamera: () -> Any?, onBack: () -> Any?, onNext: () -> Unit) {
    val draft by viewModel.draft.collectAsState()
    val form by viewModel.form.collectAsState()
    Column(modifier.fillMaxSize().background(colorResource(R.color.white))) {
        FlowUtils.AppBar(Modifier.fillMaxWidth(), draft.newPostTitle, draft.nextCaption, viewModel.hasNonBlankText(),
            { onBack() }, onNext)
        IconButton(onClick = { onCamera() }, modifier = Modifier.padding(horizontal = 12.dp)) {
            Icon(painterResource(R.drawable.ic_camera_light), stringResource(R.string.stories_creation_camera))
        }
        val upload by viewModel.uploadState.collectAsState()
        (upload?.value as? String)?.let { Text(it, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
        TextField(form.title.orEmpty(), { StoryFieldUpdater(viewModel, 1).invoke(it) }, Modifier.fillMaxWidth(),
            placeholder = { Text(draft.headlinePlaceholder) })
        TextField(form.content.orEmpty(), { StoryFieldUpdater(viewModel, 2).invoke(it) }, Modifier.fillMaxWidth(),
            placeholder = { Text(draft.typeContentPlaceholder) })
    }
}

/** A section header of the event list (its rows' [HeaderItem][app.events.HeaderItem]), written from its caller. */
@Composable
fun eventHeader(header: String) {
    Text(text = header, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
}
