/*
 * Holds four optional string identifiers read from JSON. Any key may be absent or null, which
 * leaves its property null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SearchTargetParamsResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "appId") val appId: String?,
    @Json(name = "senderId") val senderId: String?,
    @Json(name = "parentId") val parentId: String?
)
