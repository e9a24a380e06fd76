/*
 * Holds the email and slug from a web login reply; either may be null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WebLoginResponse(
    val email: String?,
    val slug: String?
)
