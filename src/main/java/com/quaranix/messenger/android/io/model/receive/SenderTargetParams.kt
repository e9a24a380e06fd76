/*
 * Holds the optional id string from a sender target's params object, which is null when absent.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SenderTargetParams(
    @Json(name = "id") val id: String?
)
