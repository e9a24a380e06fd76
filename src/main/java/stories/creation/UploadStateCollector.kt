/*
 * Collects upload Results and turns each one into the view model's uploadState, using localized
 * messages in place of the incoming ones. On success it also stores the uploaded media URL in
 * uiState, which the publish step reads later. After 2.5 seconds it clears the success state.
 */
package stories.creation

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import app.community.ErrorMessageResult
import app.community.ExceptionResult
import app.community.Result
import app.community.StringResolver
import app.community.SuccessResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class UploadStateCollector(val viewModel: CreateStoryViewModel) : FlowCollector<Result> {

    override suspend fun emit(value: Result) {
        when (value) {
            is ErrorMessageResult -> {
                // The incoming error text is discarded, and the screen shows the
                // stories_upload_failed string instead.
                viewModel.uploadState.update {
                    ErrorMessageResult(
                        (viewModel.resourceProvider as StringResolver).getString(R.string.stories_upload_failed, arrayOf()),
                        "",
                        0
                    )
                }
            }
            is ExceptionResult -> {
                viewModel.uploadState.update {
                    ExceptionResult(
                        (viewModel.resourceProvider as StringResolver).getString(R.string.stories_creation_uploading, arrayOf()),
                        null
                    )
                }
            }
            is SuccessResult -> {
                // The success payload must be a String, otherwise the cast throws. The URL is
                // stored before the status changes.
                viewModel.uiState.update { it.copy(mediaStorageUrl = value.value as String) }
                viewModel.uploadState.update {
                    SuccessResult(
                        (viewModel.resourceProvider as StringResolver).getString(R.string.stories_creation_done, arrayOf())
                    )
                }
                // Because emit suspends here, the flow producing the results waits 2.5 seconds
                // before uploadState is set back to null.
                delay(2500L)
                viewModel.uploadState.update { null }
            }
        }
    }
}
