/*
 * Holds an advocacy payload that Moshi reads from and writes to JSON, and that is also
 * Serializable. Every field has a default so absent keys can be filled in, and the JSON key
 * socnets maps to socialNetworks.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class AdvocacyData(
    val enabled: Boolean = false,
    @Json(name = "socnets") val socialNetworks: List<SocialNetwork>? = null,
    val images: List<ImageResponse>? = null,
    val video: VideoData? = null,
    val link: String? = null,
    val excerpt: String? = null,
    val title: String? = null,
) : Serializable
