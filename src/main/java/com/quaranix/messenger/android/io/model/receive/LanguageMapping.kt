/*
 * Wraps a map from string keys to Language entries; JSON must supply it.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LanguageMapping(
    val languageMappings: Map<String, Language>,
)
