/*
 * Names an article destination plus its parameters; EMPTY is one shared instance with both left
 * null.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleTarget(
    @JvmField val name: String?,
    @JvmField val params: ArticleParams?
) {
    companion object {
        @JvmField
        val EMPTY = ArticleTarget(null, null)
    }
}
