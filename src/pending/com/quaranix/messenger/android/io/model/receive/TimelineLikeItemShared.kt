package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.feed2.WebSocketTypedEvent

/**
 * Web socket response: timeline item shared.
 *
 * @property content The web socket message content.
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class `WebSocketResponse$TimelineLikeWebSocketResponse$ItemShared`(
    val content: String? = null
) : WebSocketTypedEvent(WebSocketEventType.NULL) {
    /**
     * Prints the short name ItemShared; the event type passed up is NULL although content is a
     * nullable string.
     */
    override fun toString(): String = "ItemShared(content=$content)"
}
