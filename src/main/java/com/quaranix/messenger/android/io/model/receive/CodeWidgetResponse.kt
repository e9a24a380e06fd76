/*
 * Widget data read from JSON, carrying an id, key, slot, priority and code settings, and passing
 * them all to the WidgetResponse base class.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CodeWidgetResponse(
        override val id: String,
        override val key: String,
        override val slot: String,
        override val priority: Int,
        override val settings: CodeWidgetSettingsResponse,
) : WidgetResponse(id, key, slot, priority, settings)
