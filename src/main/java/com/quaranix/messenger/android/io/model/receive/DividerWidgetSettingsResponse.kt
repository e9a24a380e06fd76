/*
 * Divider settings: an optional _hideMobile flag passed to WidgetSettingsResponse, plus optional
 * text.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DividerWidgetSettingsResponse(
	override val _hideMobile: Boolean?,
	val text: String?
) : WidgetSettingsResponse(_hideMobile)
