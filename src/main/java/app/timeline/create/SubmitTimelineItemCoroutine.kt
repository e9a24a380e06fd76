/*
 * Sends a new timeline post with its uploaded attachments and link preview URLs, then sets
 * uploadStatus to COMPLETED or FAILED. On a successful response, the returned item is tracked
 * through mixpanelManager. Any thrown error also marks FAILED and is passed to the error handler.
 */
package app.timeline.create

import app.model.FileUpload
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemViewModel
import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse

suspend fun CreateTimelineItemViewModel.SubmitTimelineItemCoroutine(local: String, remote: String) {
    try {
        // Uploaded files are narrowed by filterSentAttachments before anything is sent.
        val toSendAttachments = filterSentAttachments(attachmentDaoWrapper.getUploadedFiles() as List<FileUpload>)
        // Content types become one string through List.toString, for example "[image/png,
        // video/mp4]", which is used only for tracking.
        val attachmentContentTypes = toSendAttachments.map { it.contentType }.let { it ->
            it.toString()
        }
        // senderId goes in as a one-element list, and a null linkPreviews value sends an empty URL
        // list.
        val response = timelineInteractor.createPost(local, listOf(senderId), remote, toSendAttachments.map { it.uid }, linkPreviews.value.orEmpty().map { it.url })
        when {
            // A null response and a non-success status both fall through to FAILED.
            response != null && response.isSuccessful -> {
                (response.body() as TimelineItemResponse?)
                    ?.toTimelineItem()
                    ?.let { item ->
                        mixpanelManager.trackCreateTimelinePost(
                            item.id,
                            senderId,
                            item.recipient?.typeName ?: "",
                            attachmentContentTypes,
                            item.attachment?.size.toString()
                        )
                    }
                // COMPLETED is set even when the body is null and nothing is tracked.
                uploadStatus.value = UploadStatus.COMPLETED
            }
            else -> uploadStatus.value = UploadStatus.FAILED
        }
    } catch (e: Throwable) {
        // Any Throwable, including coroutine cancellation, lands here and marks FAILED.
        uploadStatus.value = UploadStatus.FAILED
        viewModelErrorHandler.handleError(e)
    }
}
