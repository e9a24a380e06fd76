/*
 * Holds translated text read from JSON, together with a key that may be null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TranslationResponse(
    val translation: String,
    val key: String?,
)
