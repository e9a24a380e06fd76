/*
 * Describes an app on the timeline for Moshi: id, created, modified and key must be present, and
 * the other five properties may be null.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppTimelineData(
    val id: String,
    val created: Long,
    val modified: Long,
    val key: String,
    val name: String?,
    val displayName: String?,
    val senderId: String?,
    val slug: String?,
    val settings: AppSettingsResponse?
)
