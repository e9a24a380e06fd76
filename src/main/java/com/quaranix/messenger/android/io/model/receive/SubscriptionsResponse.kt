/*
 * Describes one subscription: the target and its type, the sender and user ids, and whether
 * auto-subscribe is on.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionsResponse(
    val targetType: String,
    val senderId: String,
    val targetId: String,
    val userId: String,
    val autoSubscribe: Boolean
)
