/*
 * Request body for creating a channel. Only name is optional, and CreateChannelRequestJsonAdapter
 * converts it to and from JSON.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep

import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CreateChannelRequest(
    val creatorId: String,
    val name: String?,
    val type: ChannelType,
    val memberIds: List<String>,
)
