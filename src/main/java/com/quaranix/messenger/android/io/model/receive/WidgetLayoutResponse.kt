/*
 * Holds a named widget layout with its row settings and widget lists grouped under string keys.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WidgetLayoutResponse(
    val name: String,
    val settings: WidgetLayoutSettingsResponse,
    val widgets: Map<String, List<WidgetResponse>>
)
