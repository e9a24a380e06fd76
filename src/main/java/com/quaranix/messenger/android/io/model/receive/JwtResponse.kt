package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A signed token handed out for a link.
 */
@JsonClass(generateAdapter = true)
@Keep
data class JwtResponse(
    val token: String?
)
