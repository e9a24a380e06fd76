/*
 * Optional story teaser text; both fields accept null and neither has a default.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class StoryTeaserSettings(
    val title: String?,
    val excerpt: String?,
)
