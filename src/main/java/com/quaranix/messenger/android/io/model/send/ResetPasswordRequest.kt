/*
 * Carries the username for a password reset request, serialized as JSON by Moshi.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ResetPasswordRequest(
    val username: String
)
