package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.feed2.WebSocketTypedEvent

/**
 * Web socket response: timeline item reported.
 *
 * @property content The web socket message content.
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class `WebSocketResponse$TimelineLikeWebSocketResponse$ItemReportedResponse`(
    val content: String? = null
) : WebSocketTypedEvent(WebSocketEventType.REPORTED) {
    /**
     * Prints the short name ItemReportedResponse instead of the full backtick class name; content
     * defaults to null when absent.
     */
    override fun toString(): String = "ItemReportedResponse(content=$content)"
}
