/*
 * Describes a widget by string id, key and slot, an integer priority and RTE settings, passing
 * each value on to WidgetResponse while overriding it here.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RTEWidgetResponse(
  override val id: String,
  override val key: String,
  override val slot: String,
  override val priority: Int,
  override val settings: RTEWidgetSettingsResponse
) : WidgetResponse(id, key, slot, priority, settings)
