/*
 * Two nullable strings, url and alt, that Moshi maps and that are Serializable.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ImageResponse(
    val url: String?,
    val alt: String?,
) : Serializable
