/*
 * Moshi-mapped payload with an optional notification; a missing or null JSON field leaves it null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WebSocketNotificationContentResponse(
    val notification: NotificationResponse?
)
