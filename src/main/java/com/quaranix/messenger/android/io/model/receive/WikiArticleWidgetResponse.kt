/*
 * Describes one wiki-article widget placement, passing all five required fields to the
 * WidgetResponse base and narrowing settings to WikiArticleWidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WikiArticleWidgetResponse(

    override val id: String,

    override val key: String,

    override val slot: String,

    override val priority: Int,

    override val settings: WikiArticleWidgetSettingsResponse

) : WidgetResponse(id, key, slot, priority, settings)
