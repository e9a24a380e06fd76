/*
 * Holds app settings read from JSON; commentsAllowed defaults to false, and translatedContent,
 * read from "_translatedContent", defaults to null when its key is absent.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class AppSettingsResponse(
        val showAuthors: Boolean?,
        val editorType: String?,
        val authorType: String?,
        val commentsAllowed: Boolean? = false,
        @Json(name = "_translatedContent") val translatedContent: List<String>? = null,
) : Serializable
