package app.timeline.create

import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemViewModel

suspend fun CreateTimelineItemViewModel.SubmitTimelineItemCoroutine(local: String, remote: String) {
    try {
        val toSendAttachments = attachmentDaoWrapper.getUploadedFiles().toSendAttachments()
        // Content types are reduced to a list string such as "[image/png]" before the request, for
        // the tracking call.
        val attachmentContentTypes = toSendAttachments.map { it.contentType }.let { it ->
            it.toString()
        }
        // A null response is treated as a failure, not an exception.
        val response = timelineInteractor.createPost(local, listOf(senderId), remote, toSendAttachments, visibleLinkPreviews.value)
        when {
            response != null && response.isSuccessful -> {
                response.body()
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
                uploadStatus.value = UploadStatus.COMPLETED
            }
            else -> uploadStatus.value = UploadStatus.FAILED
        }
    } catch (e: Throwable) {
        viewModelErrorHandler.handleError(e)
    }
}
