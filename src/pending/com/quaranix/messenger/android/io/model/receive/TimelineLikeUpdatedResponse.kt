package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.feed2.WebSocketTypedEvent

/**
 * Web socket response: timeline item updated.
 *
 * @property content The web socket message content.
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class `WebSocketResponse$TimelineLikeWebSocketResponse$UpdatedResponse`(
    val content: WebSocketTimelineItemUpdatedResponse?
) : WebSocketTypedEvent(WebSocketEventType.UPDATED) {
    /**
     * Prints the short name UpdatedResponse; content has no default value, unlike most siblings,
     * but may still be null.
     */
    override fun toString(): String = "UpdatedResponse(content=$content)"
}
