/*
 * Holds the fields of an error reply. Every field is nullable, and all but errorStatus default to
 * an empty string or 0L.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class
ErrorResponse(
    val errorStatus: ErrorStatus? = null,
    val requestUri: String? = "",
    val timestamp: Long? = 0L,
    val message: String? = "",
    val httpStatusReasonPhrase: String? = ""
)
