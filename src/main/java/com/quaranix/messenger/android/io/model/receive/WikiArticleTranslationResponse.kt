package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Translation element of a wiki article response.
 *
 * @property languageKey This content's language
 */
@Keep
@JsonClass(generateAdapter = true)
data class WikiArticleTranslationResponse(
  val languageKey: String,
)
