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
) {
    /** The form FeedSource builds: the text (empty where it goes as a query) into the target language; the body carries no source language. */
    companion object {
        operator fun invoke(text: String = "", source: String?, target: String) = TranslateRequest(targetLanguage = target, text = text)
    }
}
