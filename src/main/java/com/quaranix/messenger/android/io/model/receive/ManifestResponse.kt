package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The manifest of a plugin: its version, name, optional description and entry points.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ManifestResponse(
    val pluginVersion: String,
    val name: String,
    val description: String?,
    val entryPoints: List<EntryPointResponse>
)
