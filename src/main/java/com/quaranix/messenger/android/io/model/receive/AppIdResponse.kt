/*
 * Carries the id string from a JSON response; id has no default, so it is required.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AppIdResponse(
    val id: String
)
