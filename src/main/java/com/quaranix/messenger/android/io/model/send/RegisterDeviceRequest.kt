/*
 * Request body that registers a device token under a name; appType is sent as "MESSENGER" unless
 * the caller gives another value.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RegisterDeviceRequest (
    val name: String,
    val token: String,
    val appType: String = "MESSENGER"
)
