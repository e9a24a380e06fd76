/*
 * Holds search hits grouped by kind, with one nullable list per JSON key. The JSON key "workspace"
 * fills the property communities. A key absent from the payload leaves its list null, which is not
 * the same as an empty list.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SearchGroupResponse(
    @Json(name = "file") val file: List<SearchResultEntityResponse>?,
    @Json(name = "blog-article") val blogArticle: List<SearchResultEntityResponse>?,
    @Json(name = "wiki-article") val wikiArticle: List<SearchResultEntityResponse>?,
    @Json(name = "timeline-item") val timelineItem: List<SearchResultEntityResponse>?,
    @Json(name = "page") val page: List<SearchResultEntityResponse>?,
    @Json(name = "workspace") val communities: List<SearchResultEntityResponse>?,
    @Json(name = "event") val event: List<SearchResultEntityResponse>?,
)
