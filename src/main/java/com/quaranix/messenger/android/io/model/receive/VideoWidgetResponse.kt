/*
 * Holds one video widget read from JSON: its id, key, slot, an integer priority and its settings,
 * all passed on to WidgetResponse's constructor.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VideoWidgetResponse(
    override val id: String,
    override val key: String,
    override val slot: String,
    override val priority: Int,
    override val settings: VideoWidgetSettingsResponse
) : WidgetResponse(id, key, slot, priority, settings)
