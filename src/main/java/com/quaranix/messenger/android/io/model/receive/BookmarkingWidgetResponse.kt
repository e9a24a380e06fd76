/*
 * Holds a bookmarking widget's id, key, slot, priority and settings, passing all of them to the
 * WidgetResponse base; @Keep stops code shrinking from removing it.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BookmarkingWidgetResponse(
    override val id: String,
    override val key: String,
    override val slot: String,
    override val priority: Int,
    override val settings: BookmarkingWidgetSettingsResponse,
) : WidgetResponse(id, key, slot, priority, settings)
