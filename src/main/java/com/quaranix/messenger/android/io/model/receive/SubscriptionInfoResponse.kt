/*
 * Holds a subscription token that the server may omit or send as null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionInfoResponse(
    val token: String?
)
