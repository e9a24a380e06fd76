/*
 * Holds a list block's style and its optional items, read by Moshi from JSON.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ListBlockDataResponse(
    val style: String,
    val items: List<String>?
) : ContentBlockDataResponse()
