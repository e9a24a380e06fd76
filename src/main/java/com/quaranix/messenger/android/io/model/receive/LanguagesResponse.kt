/*
 * Holds a language entry: active and defaultLanguage become false when absent, and JSON skips the
 * transient vars, so they keep their defaults.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LanguagesResponse(
    val language: String,
    val active: Boolean = false,
    val defaultLanguage: Boolean = false,
    @Transient var selected: Boolean = false,
    @Transient var displayedLanguageText: String = "",
) {
}
