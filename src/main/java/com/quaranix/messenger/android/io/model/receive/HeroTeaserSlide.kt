/*
 * Single teaser slide whose eight fields are all nullable; url, newTab and headline have no
 * defaults, and the other five default to null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HeroTeaserSlide(
    val url: String?,
    val newTab: Boolean?,
    val headline: String?,
    val imageId: String? = null,
    val subline: String? = null,
    val imageContentType: String? = null,
    val createdAt: String? = null,
    val alt: String? = null
)
