/*
 * Received hero teaser: a required id, an optional top slide, a slide list that defaults to empty,
 * and an optional title and lastModified.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HeroTeaser(
    val id: String,
    val topTeaser: HeroTeaserSlide?,
    val teasers: List<HeroTeaserSlide> = emptyList(),
    val title: String?,
    val lastModified: String?
)
