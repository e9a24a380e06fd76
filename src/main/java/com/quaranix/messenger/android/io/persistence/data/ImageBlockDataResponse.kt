/*
 * Holds a single file value as a ContentBlockDataResponse subclass that Moshi maps.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageBlockDataResponse(
    val file: ImageBlockFileDataResponse
): ContentBlockDataResponse()
