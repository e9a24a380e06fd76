/*
 * Headline widget settings: a nullable _hideMobile passed to WidgetSettingsResponse, optional
 * text, and a required nested headline.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HeadlineWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val text: String?,
    val _headline: HeadlineResponse,
) : WidgetSettingsResponse(_hideMobile)
