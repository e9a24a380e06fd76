package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Width and height of an image, both required.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Dimension(
    @JvmField
    val width: Double,
    @JvmField
    val height: Double
)
