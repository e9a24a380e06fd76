package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A DTO for a media widget API settings response.
 *
 * @see [WidgetSettingsResponse]
 */
@Keep
@JsonClass(generateAdapter = true)
data class MediaWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val album: WidgetMediaAlbumResponse,
    val _media: List<WidgetMediaFileResponse>
) : WidgetSettingsResponse(_hideMobile)
