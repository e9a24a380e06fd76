/*
 * Carries the id, author, token and optional item type sent when a timeline item is created.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import app.feed2.SocketItemType

@JsonClass(generateAdapter = true)
@Keep
data class WebSocketTimelineItemCreatedResponse(
    val id: String,
    val authorId: String,
    val token: String,
    val itemType: SocketItemType?
)
