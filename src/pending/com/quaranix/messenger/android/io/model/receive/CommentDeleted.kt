package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.feed2.WebSocketTypedEvent

/**
 * Web socket response: comment deleted.
 *
 * @property content The web socket message content.
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class `WebSocketResponse$CommentWebSocketResponse$Deleted`(
    val content: String? = null
) : WebSocketTypedEvent(WebSocketEventType.DELETED) {
    /**
     * Prints the short name Deleted; the content here is a plain string that may be null, not a
     * comment object.
     */
    override fun toString(): String = "Deleted(content=$content)"
}
