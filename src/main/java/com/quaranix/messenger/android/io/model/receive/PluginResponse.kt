package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * An installed plugin with its manifest and whether it is enabled or restricted.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PluginResponse(
    val id: String,
    val manifest: ManifestResponse,
    val enabled: Boolean,
    val restricted: Boolean
)
