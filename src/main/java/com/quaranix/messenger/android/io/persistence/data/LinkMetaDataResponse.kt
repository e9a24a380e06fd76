/*
 * Holds optional title, description and image for a link; each may be null.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkMetaDataResponse(
    val title: String?,
    val description: String?,
    val image: LinkMetaImageDateResponse?
) : ContentBlockDataResponse()
