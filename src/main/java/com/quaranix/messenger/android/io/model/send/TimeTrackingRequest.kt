/*
 * Pairs a time string with a nested TimeTrackingPayloadRequest; both are required and non-null.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TimeTrackingRequest(
    val time: String,
    val payload: TimeTrackingPayloadRequest
)
