/*
 * A downloads widget read from JSON: the same required id, key, slot and priority, with downloads
 * settings, all passed to WidgetResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DownloadsWidgetResponse(
	override val id: String,
	override val key: String,
	override val slot: String,
	override val priority: Int,
	override val settings: DownloadsWidgetSettingsResponse
) : WidgetResponse(id, key, slot, priority, settings)
