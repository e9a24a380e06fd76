package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.model.TimelineItem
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
    /**
     * The stored form of this item. Attachments are stored apart and the timeline sender is set by
     * the caller; the first recipient is the item's recipient.
     */
    fun toTimelineItem() = TimelineItem(
        null, id, data, "", author, recipients?.firstOrNull(), itemType, created, stickyExpiry,
        restricted, unread, parentPublic, remoteReference, reportThresholdExceeded,
        likeCountResponse, relevantShare, null, commentsResponse?.totalElements, linkPreviews,
        videoPreviews, permissions, subscriptionInfo?.token, null, false, "", false, null, false,
        false
    )

    companion object
}
