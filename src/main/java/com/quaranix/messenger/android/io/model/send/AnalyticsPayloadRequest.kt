/*
 * Analytics payload for one entity. Only context may be null, and client falls back to a fixed
 * Android identifier when it is not passed.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AnalyticsPayloadRequest(
    val entityId: String,
    val entityType: AnalyticsEventType,
    val context: String?,
    val from: String,
    val to: String,
    val sessionId: String,
    val client: String = "mobile-app-android"
)
