/*
 * Holds a teaser slide's link, image and text fields, all nullable. The last five default to null,
 * and @Keep preserves the class through shrinking.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
@Keep
data class TeaserSlide(
    val url: String?,
    val image: String?,
    val newTab: Boolean?,
    val headline: String?,
    val imageId: String? = null,
    val subline: String? = null,
    val imageContentType: String? = null,
    val createdAt: String? = null,
    val alt: String? = null
)
