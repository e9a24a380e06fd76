/*
 * Describes an entry point by its required id, name and url, with an optional description, height
 * and list of origin strings.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EntryPointResponse(
    val id: String,
    val name: String,
    val description: String?,
    val height: String?,
    val url: String,
    val origin: List<String>?
)
