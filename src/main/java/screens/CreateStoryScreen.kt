@file:JvmName("CreateStoryScreen")

package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.utils.FlowUtils
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import stories.creation.StoryFieldUpdater

/**
 * The story creation screen of CreateStoryActivity, written from its one caller (stories.creation.CreateStoryContent;
 * no file holds it): the draft's "new post" bar with [onBack] and its "publish now" action ([onSubmit], on once the
 * form holds a title, a text or a picture), the camera button ([onCamera]), and the headline and text fields, which
 * StoryFieldUpdater (kinds 1 and 2) puts in the form. The picture the camera hands over goes up through the view model
 * (uploadSelectedMedia), whose upload state (uploading, done, failed) shows under the camera button; [imageLoader] and
 * [imageUrlFormatter] are handed in for showing the picture, which this screen doesn't yet.
 */
@Composable
fun content(
    modifier: Modifier = Modifier,
    imageLoader: () -> Any?,
    imageUrlFormatter: () -> Any?,
    viewModel: CreateStoryViewModel,
    onCamera: () -> Any?,
    onSubmit: () -> Any?,
    onBack: () -> Any?,
) {
    val draft by viewModel.draft.collectAsState()
    val form by viewModel.form.collectAsState()
    Column(modifier.fillMaxSize().background(colorResource(R.color.white))) {
        FlowUtils.AppBar(Modifier.fillMaxWidth(), draft.newPostTitle, draft.publishNow, viewModel.hasNonBlankText(),
            { onBack() }, { onSubmit() })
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
