package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.feed2.WebSocketTypedEvent

/**
 * Web socket response: comment like.
 *
 * @property content The web socket message content.
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class `WebSocketResponse$CommentLikeWebSocketResponse$LikeResponse`(
    val content: TimelineLikeResponse? = null
) : WebSocketTypedEvent(WebSocketEventType.NULL) {
    /**
     * Overrides the data class default so logs show the short name LikeResponse instead of the
     * full backtick name containing dollar signs.
     */
    override fun toString(): String = "LikeResponse(content=$content)"
}
