package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.feed2.WebSocketTypedEvent

/**
 * Web socket response: comment reported.
 *
 * @property content The web socket message content.
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class `WebSocketResponse$CommentWebSocketResponse$Reported`(
    val content: String? = null
) : WebSocketTypedEvent(WebSocketEventType.REPORTED) {
    /**
     * Prints the short name Reported; the content is a nullable string, defaulting to null when
     * not supplied.
     */
    override fun toString(): String = "Reported(content=$content)"
}
