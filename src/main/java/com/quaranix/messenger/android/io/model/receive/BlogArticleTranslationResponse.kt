/*
 * Carries a single required language key, read and written by a generated Moshi adapter, and is
 * Serializable.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class BlogArticleTranslationResponse(
    val languageKey: String
) : Serializable
