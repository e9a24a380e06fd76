package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.feed2.WebSocketTypedEvent

/**
 * Web socket response: comment created.
 *
 * @property content The web socket message content.
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class `WebSocketResponse$CommentWebSocketResponse$Created`(
    val content: CommentResponse? = null
) : WebSocketTypedEvent(WebSocketEventType.CREATED) {
    /**
     * Prints the short name Created rather than the full backtick class name; content may be null
     * because it defaults when absent.
     */
    override fun toString(): String = "Created(content=$content)"
}
