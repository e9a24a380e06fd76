/*
 * Moshi data model for a post share: comment, externalId, image URLs, media and an optional
 * schedule time.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SharePostResponse(
        val comment: String? = "",
        var externalId: String? = "",
        val imageUrlList: List<String>? = emptyList(),
        val media: String? = "",
        val scheduledAt: String? = null
)
