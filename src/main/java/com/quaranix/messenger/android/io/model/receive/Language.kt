/*
 * Holds one language with its disabled-language list; JSON must supply both fields.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Language(
    val disabledLanguages: List<String>,
    val language: String,
)
