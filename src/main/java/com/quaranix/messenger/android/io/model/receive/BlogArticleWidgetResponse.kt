/*
 * A widget entry with id, key, slot, priority and blog article settings. Each property overrides
 * WidgetResponse and is also passed to its constructor.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BlogArticleWidgetResponse(
    override val id: String,
    override val key: String,
    override val slot: String,
    override val priority: Int,
    override val settings: BlogArticleWidgetSettingsResponse
) : WidgetResponse(id, key, slot, priority, settings)
