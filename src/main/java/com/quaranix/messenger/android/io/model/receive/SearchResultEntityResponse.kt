/*
 * Represents one search hit. id, displayName and excerpt must be present and non-null, while
 * modified, sender and target may be missing or null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SearchResultEntityResponse(
    @Json(name = "id") val id: String,
    @Json(name = "displayName") val displayName: String,
    @Json(name = "excerpt") val excerpt: String,
    @Json(name = "modified") val modified: Long?,
    @Json(name = "sender") val sender: SenderItemResponse?,
    @Json(name = "target") val target: SearchTargetResponse?
)
