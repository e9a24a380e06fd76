package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.feed2.WebSocketTypedEvent

/**
 * Web socket response: timeline item created.
 *
 * @property content The web socket message content.
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class `WebSocketResponse$TimelineLikeWebSocketResponse$ItemCreated`(
    val content: WebSocketTimelineItemCreatedResponse?
) : WebSocketTypedEvent(WebSocketEventType.NULL) {
    /**
     * Prints the short name ItemCreated; content has no default here, unlike most sibling events,
     * yet is still nullable.
     */
    override fun toString(): String = "ItemCreated(content=$content)"
}
