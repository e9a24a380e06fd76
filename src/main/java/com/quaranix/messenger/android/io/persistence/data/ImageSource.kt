/*
 * An image description in which every field is optional with a default, so ImageSource() is valid.
 * Java sees the four @JvmField properties as plain fields, and isLoaded is the only mutable one.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ImageSource(
    val width: Int? = null,
    val height: Int? = null,
    val url: String? = null,
    val alt: String? = null,
    val orientation: Int? = null,
    @JvmField
    val originalMimeType: String? = null,
    @JvmField
    val localUri: String? = null,
    @JvmField
    var isLoaded: Boolean = false,
    @JvmField
    val modified: String? = null,
    val downloadUrl: String? = null,
) : Serializable
