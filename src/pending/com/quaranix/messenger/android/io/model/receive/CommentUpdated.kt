package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.feed2.WebSocketTypedEvent

/**
 * Web socket response: comment updated.
 *
 * @property content The web socket message content.
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class `WebSocketResponse$CommentWebSocketResponse$Updated`(
    val content: CommentResponse? = null
) : WebSocketTypedEvent(WebSocketEventType.UPDATED) {
    /**
     * Prints the short name Updated in place of the full backtick class name, with content
     * possibly null.
     */
    override fun toString(): String = "Updated(content=$content)"
}
