/*
 * Holds one required image URL; equality, hashing and the text form all depend only on url, so two
 * instances with the same url are equal.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ThumbNail(val url: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ThumbNail) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "ThumbNail(url=$url)"
    }
}
