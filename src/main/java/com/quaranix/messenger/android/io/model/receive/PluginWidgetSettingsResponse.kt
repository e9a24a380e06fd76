/*
 * Carries a widget's optional plugin settings, every field may be null, and only _hideMobile is
 * passed to WidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class PluginWidgetSettingsResponse(
  override val _hideMobile: Boolean?,
  public val _entryPointId: String?,
  public val _srcId: String?,
  public val data: Map<String, Any?>?
) : WidgetSettingsResponse(_hideMobile)
