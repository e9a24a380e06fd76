package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Parameters of a notification target, with the members its callers read; a comment target names
 * its parent through the parentTarget fields.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NotificationTargetParamsResponse(
    val id: String? = null,
    val subCommentId: String? = null,
    val parentTargetType: String? = null,
    val parentTargetId: String? = null,
    val parentTargetAppId: String? = null,
    val senderId: String? = null,
)
