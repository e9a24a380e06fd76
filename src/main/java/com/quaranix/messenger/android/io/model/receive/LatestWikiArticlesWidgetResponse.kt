/*
 * A Moshi-serialisable data class that passes its five fields on to WidgetResponse, with @Keep
 * preserving it under code shrinking.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LatestWikiArticlesWidgetResponse(
    override val id: String,
    override val key: String,
    override val slot: String,
    override val priority: Int,
    override val settings: LatestWikiArticlesWidgetSettingsResponse
) : WidgetResponse(
    id = id,
    key = key,
    slot = slot,
    priority = priority,
    settings = settings
)
