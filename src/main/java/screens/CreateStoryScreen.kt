@file:JvmName("CreateStoryScreen")

package screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.channel.ChatScreenContent
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel

/**
 * The story creation screen of CreateStoryActivity, written from its one caller (stories.creation.CreateStoryContent;
 * no file holds it): the creation's steps on a NavHost, whose graph ChatScreenContent's story kind registers: the
 * write step ("write_story": [createStoryScreen], with [onCamera] and [onBack]), the audience overview and selection
 * ("audience_overview", "audience_selection": AppUtils.editorScreen and AudienceScreen) and the review
 * ("review_story", BlogApiCalls.CreateStoryScreen), whose publish action is [onSubmit]. [imageLoader] and
 * [imageUrlFormatter] are handed to the steps.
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
    val navController = rememberNavController()
    NavHost(navController, "write_story") {
        ChatScreenContent(modifier, viewModel, imageLoader, imageUrlFormatter, onCamera, onBack, navController, onSubmit, 2).invoke(this)
    }
}
