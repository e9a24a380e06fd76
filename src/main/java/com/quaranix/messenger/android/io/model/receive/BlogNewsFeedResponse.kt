/*
 * Holds one page of blog feed results read from JSON: paging counters and flags, an optional sort
 * list, and the feed items, which arrive under the key content.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BlogNewsFeedResponse(
    val totalElements: Int,
    val totalPages: Int,
    val last: Boolean,
    val first: Boolean,
    val size: Int,
    val number: Int,
    val numberOfElements: Int,
    val sort: List<SortEntity>?,
    @Json(name = "content")
    val blogItems: List<BlogItemResponse>,
)
