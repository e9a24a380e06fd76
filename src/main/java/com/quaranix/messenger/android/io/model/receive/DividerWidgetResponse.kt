/*
 * A divider widget read from JSON: required id, key, slot, priority and divider settings, all also
 * passed to WidgetResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DividerWidgetResponse(
	override val id: String,
	override val key: String,
	override val slot: String,
	override val priority: Int,
	override val settings: DividerWidgetSettingsResponse
) : WidgetResponse(id, key, slot, priority, settings)
