/*
 * Holds token data parsed from JSON; the six non-null fields are required, while external,
 * moderator_mode and jti default to null when absent.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TokenResponse(
    val access_token: String,
    val refresh_token: String,
    val token_type: String,
    val expires_in: Long,
    val scope: String,
    val tenant: String,
    val external: Boolean? = null,
    val moderator_mode: Boolean? = null,
    val jti: String? = null,
)
