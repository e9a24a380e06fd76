/*
 * Holds a single optional url string for a link's metadata image.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkMetaImageDateResponse(
    val url: String?
)
