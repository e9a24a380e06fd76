/*
 * WebSocketBaseResponse subtype whose non-null content holds the notification payload, so parsing
 * fails without it.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WebSocketNotificationResponse(
    val content: WebSocketNotificationContentResponse
) : WebSocketBaseResponse()
