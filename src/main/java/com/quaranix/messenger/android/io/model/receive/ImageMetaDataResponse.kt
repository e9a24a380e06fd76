/*
 * Wraps an optional ImageFileMetaDataResponse under the key image and can be Java-serialized.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ImageMetaDataResponse(
    val image: ImageFileMetaDataResponse? = null
) : Serializable
