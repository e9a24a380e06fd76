/*
 * Wraps the per-network status map, which is read from the JSON key socnetMap and has no default.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AdvocacySessionResponse(
    @Json(name = "socnetMap")
    val socialNetworks: Map<String, NetworkStatusResponse>
)
