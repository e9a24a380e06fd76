package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A timeline item as the server sends it. The keys from remoteReference on may be absent and then
 * keep their defaults.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TimelineItemResponse(
    val id: String,
    val author: SenderItemResponse,
    val recipients: List<SenderItemResponse>?,
    val typeName: String,
    val itemType: TimelineItemType,
    val created: Long,
    val modified: Long,
    val data: TimelineData?,
    val stickyExpiry: Long?,
    val restricted: Boolean?,
    val unread: Boolean?,
    val parentPublic: Boolean?,
    val remoteReference: String? = null,
    val reportThresholdExceeded: Boolean? = false,
    val relevantShare: RelevantShareResponse? = null,
    val attachments: List<AttachmentResponse>? = emptyList(),
    @Json(name = "_permissions")
    val permissions: PermissionsResponse? = null,
    val subscriptionInfo: SubscriptionInfoResponse? = null,
    val linkPreviews: List<LinkPreviewResponse>? = emptyList(),
    val videoPreviews: List<VideoPreviewResponse>? = emptyList(),
    val commentsResponse: ContentResponse<CommentResponse>? = null,
    val likeCountResponse: LikeCountResponse = LikeCountResponse()
) {
    companion object
}
