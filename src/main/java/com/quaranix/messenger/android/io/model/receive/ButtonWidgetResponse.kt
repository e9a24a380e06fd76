package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A button widget with its settings.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ButtonWidgetResponse(
    override val id: String,
    override val key: String,
    override val slot: String,
    override val priority: Int,
    override val settings: ButtonWidgetSettingsResponse
) : WidgetResponse(id, key, slot, priority, settings)
