/*
 * Holds one required language string, serialized as a JSON object.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UserLanguageRequest(
    var language: String
)
