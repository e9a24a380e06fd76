/*
 * Code widget settings with optional visibility and script, style and markup content, all of which
 * may be null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CodeWidgetSettingsResponse(
        override val _hideMobile: Boolean?,
        val _js_content: String?,
        val _css_content: String?,
        val _html_content: String?,
    ) : WidgetSettingsResponse(_hideMobile)
