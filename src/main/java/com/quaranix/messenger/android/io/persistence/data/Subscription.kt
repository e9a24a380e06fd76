/*
 * A JSON model in which sender, target and target type are required, while autoSubscribe and
 * userId default to null when absent.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Subscription(
    val autoSubscribe: Boolean? = null,
    val senderId: String,
    val targetId: String,
    val targetType: String,
    val userId: String? = null
)
