/*
 * Describes a timeline post to send, with Moshi generating its JSON adapter; restricted,
 * stickyExpiry, attachments, fileLibraryAttachments and webPreviews have defaults, so JSON may
 * omit them.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CreateTimelinePostRequest(
    val authorId: String,
    val data: TimelineMessageData,
    val recipientIds: List<String>,
    val restricted: Boolean = false,
    val stickyExpiry: Long? = null,
    val type: String,
    val attachments: List<SendMessageRequest.Attachment> = emptyList(),
    val fileLibraryAttachments: List<String> = emptyList(),
    val webPreviews: WebPreviewsRequest? = null
)
