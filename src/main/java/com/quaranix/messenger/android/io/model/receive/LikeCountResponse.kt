/*
 * Holds a like count and a likedBySender flag, decoded by a Moshi-generated adapter and
 * Java-serializable. The companion offers a factory and a shared instance holding the default
 * values.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
public data class LikeCountResponse(
        public var count: Int = 0,
        public var likedBySender: Boolean = false
) : Serializable {

    public companion object {
        private val EMPTY = LikeCountResponse(0, false)

        public fun create(count: Int, likedBySender: Boolean): LikeCountResponse {
            return LikeCountResponse(count, likedBySender)
        }

        public val empty: LikeCountResponse
            get() = LikeCountResponse.EMPTY
    }
}
