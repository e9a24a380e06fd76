/*
 * Request body for posting a comment on a target, serialized by a Moshi-generated adapter; both
 * attachment lists default to empty, so text-only comments can omit them.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PostCommentRequest(
    val authorId: String,
    val message: String,
    val targetId: String,
    val targetType: String,
    val attachments: List<SendMessageRequest.Attachment> = emptyList(),
    val fileLibraryAttachments: List<String> = emptyList()
)
