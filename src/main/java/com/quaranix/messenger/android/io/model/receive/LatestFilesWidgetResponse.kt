/*
 * Describes a latest-files widget whose id, key, slot and priority go to WidgetResponse, with
 * settings narrowed to LatestFilesWidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LatestFilesWidgetResponse(
    override val id: String,
    override val key: String,
    override val slot: String,
    override val priority: Int,
    override val settings: LatestFilesWidgetSettingsResponse
) : WidgetResponse(id, key, slot, priority, settings)
