package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.model.News
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A blog article as a blog app lists it; written from its JSON adapter (constructor order, JSON
 * names, defaults). commentCount is not read from JSON.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BlogItemResponse(
    val id: String,
    val appId: String,
    val senderId: String,
    val created: Long,
    val title: String,
    val teaserText: String,
    val modified: Long,
    val publishDate: Long?,
    val showTeaserWithText: Boolean,
    val senderName: String? = null,
    val typeName: String? = null,
    val published: Boolean,
    val teaserImageUrl: String? = null,
    @Json(name = "teaserImage") val teaserImageWide: TeaserImage? = null,
    val teaserImageWideUrl: String? = null,
    val author: SenderItemResponse?,
    val originalAuthor: NewsOriginalAuthor? = null,
    val senderAvatarImageUrl: String? = null,
    val publishAsAuthor: Boolean = false,
    val commentsEnabled: Boolean? = null,
    val commentsFrozen: Boolean? = null,
    @Json(name = "_permissions") val permissions: PermissionsResponse? = null,
    var likeCountResponse: LikeCountResponse? = null,
    @Transient var commentCount: Int = 0,
    val displayName: String? = null,
    val defaultLanguage: String? = null,
    val usedLanguage: String? = null,
) {
    /**
     * This feed item as a stored [News] (the news list's pages, BlogNewsMapper). An item that
     * names no sender or avatar of its own takes those of the feed's sender.
     */
    fun toNewsItem(personalFeedItem: Boolean, feedSenderName: String?, feedSenderAvatar: String?): News = News(
        id = id,
        appId = appId,
        senderId = senderId,
        title = title,
        teaserText = teaserText,
        teaserImageUrl = teaserImageUrl,
        teaserImageWideUrl = teaserImageWideUrl,
        showTeaserWithText = showTeaserWithText,
        senderName = senderName ?: feedSenderName,
        typeName = typeName,
        created = created,
        updated = modified,
        publishDate = publishDate,
        author = author,
        originalAuthor = originalAuthor,
        senderAvatarImageUrl = senderAvatarImageUrl ?: feedSenderAvatar,
        publishAsAuthor = publishAsAuthor,
        defaultLanguage = defaultLanguage,
        published = published,
        commentsEnabled = commentsEnabled,
        commentsFrozen = commentsFrozen,
        permissions = permissions,
        likeCountResponse = likeCountResponse,
        commentCount = commentCount,
        personalFeedItem = personalFeedItem,
        usedLanguage = usedLanguage,
        teaserImageWideFileId = teaserImageWide?.fileId,
        teaserImageWideSenderId = teaserImageWide?.senderId,
    )
}
