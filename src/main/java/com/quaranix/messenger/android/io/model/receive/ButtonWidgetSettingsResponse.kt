/*
 * Holds a button widget's settings: an optional mobile-hiding flag, optional text and _url, and a
 * required _button.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ButtonWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val text: String?,
    val _url: String?,
    val _button: WidgetButtonClassResponse
) : WidgetSettingsResponse(_hideMobile)
