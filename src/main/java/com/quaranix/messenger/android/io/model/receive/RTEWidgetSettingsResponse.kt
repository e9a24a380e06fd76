/*
 * Holds RTE widget settings: the optional _hideMobile flag, passed up to WidgetSettingsResponse,
 * and optional html_content.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RTEWidgetSettingsResponse(
  override val _hideMobile: Boolean?,
  val html_content: String?
) : WidgetSettingsResponse(_hideMobile)
