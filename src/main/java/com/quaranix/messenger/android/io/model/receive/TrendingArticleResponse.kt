/*
 * Holds one trending article read from JSON, where only id is required and every other property
 * may be missing or null; each @Json name equals its property name.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TrendingArticleResponse(
    @Json(name = "appTarget")
    val appTarget: ArticleTarget?,
    @Json(name = "articleTarget")
    val articleTarget: ArticleTarget?,
    @Json(name = "comments")
    val comments: Int?,
    @Json(name = "id")
    val id: String,
    @Json(name = "likes")
    val likes: Int?,
    @Json(name = "published")
    val published: Long?,
    @Json(name = "senderImageUrls")
    val senderImageUrls: ImageUrls?,
    @Json(name = "senderName")
    val senderName: String?,
    @Json(name = "senderTarget")
    val senderTarget: SenderTarget?,
    @Json(name = "teaserImageWide")
    val teaserImageWide: TeaserImage?,
    @Json(name = "teaserText")
    val teaserText: String?,
    @Json(name = "title")
    val title: String?,
) {
    /**
     * Returns the first character of senderName as a string, so "Xy" gives "X", an empty name
     * gives an empty string and a null name gives null.
     */
    fun senderNameInitials(): String? {
        return senderName?.take(1)
    }
}
