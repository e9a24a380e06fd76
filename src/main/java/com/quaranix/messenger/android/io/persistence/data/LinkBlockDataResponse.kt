/*
 * Pairs a link string with its required metadata for a link content block.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkBlockDataResponse(
    val link: String,
    val meta: LinkMetaDataResponse
) : ContentBlockDataResponse()
