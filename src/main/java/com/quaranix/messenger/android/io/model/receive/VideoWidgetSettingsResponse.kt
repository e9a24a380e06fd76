/*
 * Holds a video widget's settings, each of which may be null; _hideMobile is also handed to
 * WidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VideoWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _url: String?,
    val title: String?,
    val description: String?
) : WidgetSettingsResponse(_hideMobile)
