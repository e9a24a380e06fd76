/*
 * Maps post type strings to enum entries, falling back to NOT_SUPPORTED.
 */
package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

@Keep
enum class PostType(val type: String) {
    LINK("link"),
    IMAGE("image"),
    ARTICLE("article"),
    VIDEO("video"),
    SURVEY("survey"),
    NOT_SUPPORTED("not_supported");

    companion object {
        fun getTypeOf(value: String): PostType {
            // The match is exact and case-sensitive, so "Image" or "" returns NOT_SUPPORTED.
            return values().firstOrNull { it.type == value } ?: NOT_SUPPORTED
        }
    }
}
