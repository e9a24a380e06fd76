/*
 * Records a story media URI in the view model's form state, with a MIME type guessed from its
 * path, and then uploads that file through the story repository. A video MIME type also starts a
 * coroutine for loadInitialStoryVideo. The upload runs in viewModelScope and collects the result
 * flow. A finished upload writes the remote file id and the preview and thumbnail URLs into form
 * state, while a failed result or a thrown exception writes errorState. handle returns as soon as
 * these coroutines are launched.
 */
package stories.creation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.community.ErrorMessageResult
import app.community.Result
import app.image.JsonMapConverter
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger3

class MediaSelectionHandler(
    private val viewModel: CreateStoryViewModel,
    private val uri: String
) {
    fun handle() {
        try {
            val mediaUri = Uri.parse(uri)
            viewModel.pendingUri = uri
            // A URI without a path gives an empty string, which still reaches the MIME guesser and
            // the upload.
            val path = mediaUri.path.orEmpty()
            val mimeType = viewModel.mimeTypeGuesser.getMimeTypeFromPath(path)

            viewModel.formState.update {
                it.copy(mediaUri = uri, mediaMimeType = mimeType)
            }

            // Only types beginning with video/, such as video/mp4, load the initial video; the
            // upload below runs for every type.
            if (mimeType.startsWith("video/")) {
                viewModel.viewModelScope.launch {
                    viewModel.loadInitialStoryVideo(uri)
                }
            }

            val fileName = JsonMapConverter.fileNameFrom(mediaUri)
            viewModel.viewModelScope.launch {
                try {
                    viewModel.storyRepository.uploadStoryMedia(
                        fileName = fileName,
                        mimeType = mimeType,
                        path = mediaUri.path.orEmpty()
                    ).collect { uploadResult ->
                        Logger3.info {
                            "cacheAndUploadVisual(): uploadStoryMedia response: $uploadResult"
                        }
                        when (uploadResult) {
                            is Result.Finished -> {
                                val remoteInfo = uploadResult.data
                                viewModel.loadFileSize(remoteInfo.fileSize, mediaUri)
                                Logger3.info {
                                    "cacheAndUploadVisual(): setting mediaFileId to ${remoteInfo.fileId}"
                                }
                                // The URLs are appended with &, so a download URL ending in ?id=7
                                // becomes ?id=7&size=high and ?id=7&size=thumbnail.
                                viewModel.formState.update {
                                    it.copy(
                                        mediaFileId = remoteInfo.fileId,
                                        mediaPreviewUrl = "${remoteInfo.fileDownloadUrl}&size=high",
                                        mediaThumbnailUrl = "${remoteInfo.fileDownloadUrl}&size=thumbnail"
                                    )
                                }
                            }

                            is Result.Failed -> {
                                viewModel.errorState.update {
                                    ErrorMessageResult(
                                        uploadResult.errorCode,
                                        viewModel.resolver.getString(R.string.stories_upload_failed)
                                    )
                                }
                            }

                            is Result.Uploading -> {
                                // No-op
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // An exception from the upload flow, or from handling any result, ends
                    // collection and reports the generic upload-failed message.
                    viewModel.errorState.update {
                        ErrorMessageResult(
                            viewModel.resolver.getString(R.string.stories_upload_failed),
                            ""
                        )
                    }
                    Logger3.error("Upload failed", ex)
                }
            }
        } catch (ex: Exception) {
            // Failures before the coroutines launch are only logged, and form state may already
            // hold the new URI.
            Logger3.error("Media file not loaded")
        }
    }
}
