/*
 * Holds iframe widget settings (URL, height, scrolling and the inherited _hideMobile flag), all
 * nullable, with a Moshi-generated adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class IFrameWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val url: String?,
    val height: Int?,
    val scrolling: Boolean?,
) : WidgetSettingsResponse(_hideMobile)
