package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * textType defaults to null, so it may be left out of the JSON.
 */
@JsonClass(generateAdapter = true)
@Keep
data class TranslateRequest(
    val targetLanguage: String,
    val text: String,
    val textType: String? = null
)
