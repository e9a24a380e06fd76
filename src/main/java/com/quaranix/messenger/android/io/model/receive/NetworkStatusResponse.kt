package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Whether a social network account is connected; read from "isConnected".
 */
@JsonClass(generateAdapter = true)
@Keep
data class NetworkStatusResponse(
    @Json(name = "isConnected")
    val connected: Boolean = false
)
