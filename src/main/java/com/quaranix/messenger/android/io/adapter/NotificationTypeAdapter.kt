/*
 * Moshi adapter for NotificationType that hands the raw, possibly null string to
 * parseNotificationType and writes the value's toString result.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.NotificationType
import com.quaranix.messenger.android.io.model.parseNotificationType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

@Keep
class NotificationTypeAdapter {

    @FromJson
    fun fromJson(input: String?): NotificationType {
        // Null input is passed straight through, so parseNotificationType alone decides how null
        // and unknown strings map.
        return NotificationType.parseNotificationType(input)
    }

    @ToJson
    fun toJson(notificationType: NotificationType): String {
        return notificationType.toString()
    }
}
