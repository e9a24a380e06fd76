/*
 * Holds nullable cover and avatar URL strings, and the class can be Java-serialized.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class ImageUrls(val cover: String?, val avatar: String?) : Serializable {
    companion object {
        /**
         * A shared instance with both URLs null, exposed to Java as a static field.
         */
        @JvmField
        val EMPTY = ImageUrls(cover = null, avatar = null)
    }
}
