/*
 * Reads a SocketItemType through SocketItemType.index.toEnum, yielding null when that throws
 * IllegalArgumentException.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.feed2.SocketItemType

@Keep
class SocketItemTypeAdapter {

    @FromJson
    fun fromJson(json: String): SocketItemType? {
        return try {
            SocketItemType.index.toEnum(json)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    @ToJson
    fun toJson(itemType: SocketItemType?): String? {
        // Any non-null item type, whichever constant it is, is written as the same fixed string
        // "story-post".
        return if (itemType != null) "story-post" else null
    }
}
