/*
 * Headline widget model that passes all five values to WidgetResponse, with settings narrowed to
 * HeadlineWidgetSettingsResponse; @Keep shields it from code shrinking.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HeadlineWidgetResponse(
    override val id: String,
    override val key: String,
    override val slot: String,
    override val priority: Int,
    override val settings: HeadlineWidgetSettingsResponse,
) : WidgetResponse(id, key, slot, priority, settings)
