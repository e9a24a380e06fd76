/*
 * Teaser slide data read from JSON; every field is nullable, so any key may be absent.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TeaserSlideResponse(
    val _url: String?,
    val _image: String?,
    val _newTab: Boolean?,
    val headline: String?
)
