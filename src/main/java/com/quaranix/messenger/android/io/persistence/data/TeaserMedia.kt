/*
 * Holds optional media for a teaser. @JvmField exposes each property to Java as a public field
 * instead of a getter.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class TeaserMedia(
    @JvmField
    val url: String?,
    @JvmField
    val type: TeaserMediaType?,
    @JvmField
    val thumbnail: ThumbNail?,
    @JvmField
    val focalPoint: FocalPoint?,
    @JvmField
    val dimension: Dimension?
) {

    @Keep
    enum class TeaserMediaType(val type: String) {
        VIDEO("video"),
        IMAGE("image")
    }
}
