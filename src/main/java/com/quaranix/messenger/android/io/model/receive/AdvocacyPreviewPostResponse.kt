/*
 * Holds one advocacy post preview read from JSON. Every property has a default, so absent fields
 * become empty strings or an empty list.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AdvocacyPreviewPostResponse(
    val type: String = "",
    val url: String = "",
    val title: String = "",
    val body: String = "",
    val imageUrlList: List<String> = emptyList(),
    val originalVideoUrl: String = "",
    val videoThumbnail: String = ""
)
