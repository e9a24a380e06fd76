package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.feed2.WebSocketTypedEvent

/**
 * Web socket response: timeline item deleted.
 *
 * @property content The web socket message content.
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class `WebSocketResponse$TimelineLikeWebSocketResponse$ItemDeletedResponse`(
    val content: String?
) : WebSocketTypedEvent(WebSocketEventType.DELETED) {
    /**
     * Prints the short name ItemDeletedResponse; content is a nullable string with no default
     * value, unlike the comment events.
     */
    override fun toString(): String = "ItemDeletedResponse(content=$content)"
}
