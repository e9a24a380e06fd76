package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.feed2.WebSocketTypedEvent

/**
 * Web socket response: timeline item like.
 *
 * @property content The web socket message content.
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class `WebSocketResponse$TimelineLikeWebSocketResponse$LikeResponse`(
    val content: TimelineLikeResponse? = null
) : WebSocketTypedEvent(WebSocketEventType.NULL) {
    /**
     * Prints LikeResponse, the same text as the comment and file like events, so the class name
     * must disambiguate them.
     */
    override fun toString(): String = "LikeResponse(content=$content)"
}
