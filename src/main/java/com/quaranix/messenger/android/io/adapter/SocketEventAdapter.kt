/*
 * Maps a JSON string to SocketEvent via SocketEvent.index.toEnum, returning null instead of
 * failing when that throws IllegalArgumentException. Writing emits the event's value, or null for
 * null.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.feed2.SocketEvent

@Keep
class SocketEventAdapter {

    @FromJson
    fun fromJson(json: String): SocketEvent? {
        return try {
            SocketEvent.index.toEnum(json)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    @ToJson
    fun toJson(event: SocketEvent?): String? {
        return event?.value
    }
}
