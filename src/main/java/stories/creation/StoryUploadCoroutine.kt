package stories.creation

import app.community.ExceptionResult
import app.content.MediaUploadFlow
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import java.io.File
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Uploads the media picked for a story (no file of the first commit holds it; written from its
 * caller, CreateStoryViewModel.uploadSelectedMedia): the file goes up through the story
 * repository's presigned upload ([MediaUploadFlow]) under its file name; the form keeps the media
 * type, loading shows while it runs, and [UploadStateCollector] keeps the stored URL once it is up
 * and the upload's state for the screen.
 */
class StoryUploadCoroutine(
    private val viewModel: CreateStoryViewModel,
    private val filePath: String,
    private val mimeType: String,
    private val path: String
) {
    suspend fun handle() {
        viewModel.form.update { it.copy(mediaMimeType = mimeType) }
        MediaUploadFlow(viewModel.storyRepository, File(path).name, mimeType, filePath).asFlow()
            .onEach { viewModel.loading.value = it is ExceptionResult }
            .collect(UploadStateCollector(viewModel))
    }
}
