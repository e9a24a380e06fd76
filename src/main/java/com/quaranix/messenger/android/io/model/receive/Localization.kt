package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The localization part of a push payload: title and body message keys with their arguments, and
 * the teaser image. Written from its callers.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Localization(
    val titleLocKey: String?,
    val titleLocArgs: List<String>?,
    val bodyLocKey: String?,
    val bodyLocArgs: List<String>?,
    val teaserImageUrl: String?,
) : Serializable
