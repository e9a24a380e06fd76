package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.feed2.WebSocketTypedEvent

/**
 * Web socket response: file like.
 *
 * @property content The web socket message content.
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class `WebSocketResponse$FileLikeWebSocketResponse$LikeResponse`(
    val content: TimelineLikeResponse? = null
) : WebSocketTypedEvent(WebSocketEventType.NULL) {
    /**
     * Same short LikeResponse name as the comment and timeline like events, so logs alone do not
     * reveal which one fired.
     */
    override fun toString(): String = "LikeResponse(content=$content)"
}
