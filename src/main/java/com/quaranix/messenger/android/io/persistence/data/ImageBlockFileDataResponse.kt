/*
 * Wraps one nullable url string and asks Moshi for an adapter.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageBlockFileDataResponse(
    val url: String?
)
