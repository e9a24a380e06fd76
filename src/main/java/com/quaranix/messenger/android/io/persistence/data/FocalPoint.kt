package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The point of an image that crops keep in view, both coordinates required.
 */
@JsonClass(generateAdapter = true)
@Keep
data class FocalPoint(
    val x: Double,
    @JvmField
    val y: Double
)
