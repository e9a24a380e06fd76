package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of pages; every field except sort is required, and JSON "content" maps to blogItems.
 * Written from its JSON adapter.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PageFeedResponse(
    val totalElements: Int,
    val totalPages: Int,
    val last: Boolean,
    val first: Boolean,
    val size: Int,
    val number: Int,
    val numberOfElements: Int,
    val sort: List<SortEntity>?,
    @Json(name = "content")
    val blogItems: List<PageItemResponse>,
)
