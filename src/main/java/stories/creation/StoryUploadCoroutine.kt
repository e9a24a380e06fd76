package stories.creation

import app.community.ErrorMessageResult
import app.community.SuccessResult
import app.content.MediaUploadFlow
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import java.io.File
import kotlinx.coroutines.flow.update

/**
 * Uploads the media picked for a story (no file of the first commit holds it; written from its
 * caller, CreateStoryViewModel.uploadSelectedMedia): the file goes up through the story
 * repository's presigned upload ([MediaUploadFlow]) under its file name, loading shows while it
 * runs, and the form keeps the media type and the stored URL once it is up.
 */
class StoryUploadCoroutine(
    private val viewModel: CreateStoryViewModel,
    private val filePath: String,
    private val mimeType: String,
    private val path: String
) {
    suspend fun handle() {
        MediaUploadFlow(viewModel.storyRepository, File(path).name, mimeType, filePath).asFlow().collect { result ->
            when (result) {
                is SuccessResult -> {
                    viewModel.form.update { it.copy(mediaMimeType = mimeType, mediaStorageUrl = result.value as String) }
                    viewModel.loading.value = false
                }
                is ErrorMessageResult -> viewModel.loading.value = false
                else -> viewModel.loading.value = true
            }
        }
    }
}
