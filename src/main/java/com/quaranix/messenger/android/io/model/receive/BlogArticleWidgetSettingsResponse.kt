/*
 * Blog article widget settings: a nullable _hideMobile passed to WidgetSettingsResponse, plus a
 * nullable _articleId.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BlogArticleWidgetSettingsResponse(
    override val _hideMobile: Boolean?,
    val _articleId: String?
) : WidgetSettingsResponse(_hideMobile)
