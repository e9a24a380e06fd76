/*
 * Describes a poll widget by id, key, slot, priority and poll settings, and passes each field up
 * to the WidgetResponse base class.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PollWidgetResponse(
    override val id: String,
    override val key: String,
    override val slot: String,
    override val priority: Int,
    override val settings: PollWidgetSettingsResponse
) : WidgetResponse(id, key, slot, priority, settings)
