/*
 * A typed story channel with an on/off flag and an optional, nullable list of configs.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class StoryChannel(
    val type: String,
    val enabled: Boolean,
    val configs: List<StoryChannelConfig>?
)
