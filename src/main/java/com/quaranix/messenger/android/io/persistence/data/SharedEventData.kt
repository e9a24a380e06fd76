/*
 * Summarises a shared event: name, slug, start and end dates as strings, images, a full-day flag
 * and a place.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds its JSON adapter.
 */
@JsonClass(generateAdapter = true)
data class SharedEventData(
    val id: String,
    val name: String,
    val slug: String,
    val startDate: String,
    val endDate: String,
    val imageUrls: ImageUrls?,
    val fullDay: Boolean,
    val place: String?
)
