package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A DTO for a media widget API response.
 *
 * @see [WidgetResponse]
 */
@Keep
@JsonClass(generateAdapter = true)
data class MediaWidgetResponse(
    override val id: String,
    override val key: String,
    override val slot: String,
    override val priority: Int,
    override val settings: MediaWidgetSettingsResponse
) : WidgetResponse(id, key, slot, priority, settings)
