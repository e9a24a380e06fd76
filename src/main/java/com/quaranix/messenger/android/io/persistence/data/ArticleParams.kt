/*
 * Holds the eight optional parameters of an ArticleTarget; senderId, appId, id and slug are
 * @JvmField, so Java reads them as plain fields.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleParams(
    val appSlug: String?,
    @JvmField val senderId: String?,
    val senderSlug: String?,
    @JvmField val appId: String?,
    val senderType: String?,
    val appKey: String?,
    @JvmField val id: String?,
    @JvmField val slug: String?
)
