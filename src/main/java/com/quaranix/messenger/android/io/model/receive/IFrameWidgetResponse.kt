/*
 * Describes an iframe widget by id, key, slot, priority and settings, overriding the
 * WidgetResponse properties; Moshi generates its JSON adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class IFrameWidgetResponse(
    override val id: String,
    override val key: String,
    override val slot: String,
    override val priority: Int,
    override val settings: IFrameWidgetSettingsResponse
) : WidgetResponse(id, key, slot, priority, settings) {


}
