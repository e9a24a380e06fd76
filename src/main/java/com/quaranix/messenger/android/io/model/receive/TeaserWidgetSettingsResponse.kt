/*
 * Teaser widget settings, all nullable; _hideMobile overrides WidgetSettingsResponse's property
 * and goes to its constructor, while the rest stay local.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TeaserWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val slides: List<TeaserSlideResponse>?,
    val _format: String?,
    val _imageHeight: Int?,
    val _autoplayDelay: Double?
) : WidgetSettingsResponse(_hideMobile)
