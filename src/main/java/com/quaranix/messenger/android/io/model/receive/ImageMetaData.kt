/*
 * Holds integer image width, height and orientation, each defaulting to null when absent.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ImageMetaData(
    val width: Int? = null,
    val height: Int? = null,
    val orientation: Int? = null
)
