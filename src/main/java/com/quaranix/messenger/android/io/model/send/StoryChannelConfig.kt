/*
 * A named on/off entry, as held in StoryChannel's nullable configs list.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class StoryChannelConfig(
    val name: String,
    val enabled: Boolean
)
