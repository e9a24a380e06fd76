/*
 * Pairs an optional name with optional params, either of which may be null or absent in JSON.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SenderTarget(
    @Json(name = "name") val name: String?,
    @Json(name = "params") val params: SenderTargetParams?
)
