/*
 * Carries two nullable values read from JSON, passing _hideMobile up to WidgetSettingsResponse
 * alongside its own md_text.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TextWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val md_text: String?
) : WidgetSettingsResponse(_hideMobile)
