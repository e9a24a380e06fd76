/*
 * Analytics event envelope that pairs a time string with its payload, with a Moshi-generated
 * adapter.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AnalyticsSendRequest(
    val time: String,
    val payload: AnalyticsPayloadRequest
)
