/*
 * Three required, non-null strings nested as the payload of TimeTrackingRequest.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TimeTrackingPayloadRequest(
    val from: String,
    val to: String,
    val client: String,
)
