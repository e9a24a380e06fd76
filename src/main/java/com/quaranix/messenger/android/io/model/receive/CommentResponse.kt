package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quaranix.messenger.android.io.persistence.data.Comment

/**
 * A comment as the server sends it. id, created, modified and target are required; the JSON key
 * "_permissions" maps to permissions.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CommentResponse(
    val id: String,
    val author: SenderItemResponse? = null,
    val created: Long,
    val modified: Long,
    val message: String?,
    val edited: Boolean?,
    val removed: Boolean = false,
    val reportThresholdExceeded: Boolean? = null,
    val attachments: List<AttachmentResponse>? = null,
    @Json(name = "_permissions") val permissions: PermissionsResponse? = null,
    var likeCountResponse: LikeCountResponse? = null,
    val subCommentCount: Int? = null,
    val target: CommentTargetResponse,
    val subscriptionInfo: SubscriptionInfoResponse? = null,
    val token: String? = null
) {
    /**
     * The comment as the memory database stores it: its target and target type from target, the
     * sender id from author, the subscription token from subscriptionInfo.
     */
    fun toComment() = Comment(
        id = id, targetId = target.id, targetTypeName = target.typeName, senderId = author?.id,
        created = created, modified = modified, message = message, edited = edited, removed = removed,
        isReported = reportThresholdExceeded, permissions = permissions, subCommentCount = subCommentCount,
        likeCountResponse = likeCountResponse, subscriptionToken = subscriptionInfo?.token,
    )
}
