/*
 * JSON payload for Moshi with a required sub and optional iss, jti and height, retained by @Keep.
 */
package com.quaranix.messenger.android.feature.widgets.viewholders

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PostMessageResponse(
    val sub: String,
    val iss: String?,
    val jti: String?,
    val height: Double?
)
