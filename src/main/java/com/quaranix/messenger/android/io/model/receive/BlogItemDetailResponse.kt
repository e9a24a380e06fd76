/*
 * Describes one blog item's JSON body, read by a Moshi-generated adapter, and converts it into the
 * app's News business model. Parsing fills the constructor. The var fields (language, like count,
 * comment count, translatability flags and permissions) can be changed afterwards, and toNewsItem
 * reads their values at call time, so such changes must happen before mapping.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.model.News
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter maps the JSON keys parentPublic, published, subscriptionInfo and
 * _permissions onto differently named properties. Absent optional keys take the constructor
 * defaults, so commentsEnabled becomes true and commentCount 0. Keep stops the shrinker from
 * removing or renaming the class.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BlogItemDetailResponse
(
    val id: String,

    @Json(name = "parentPublic")
    val isPublic: Boolean,

    @Json(name = "published")
    val isPublished: Boolean? = null,

    @Json(name = "subscriptionInfo")
    val subscriptionInfo: SubscriptionInfoResponse? = null,

    @Json(name = "_permissions")
    var permissionsResponse: PermissionsResponse? = null,

    val appId: String,
    val senderId: String,
    val created: Long,
    val modified: Long,
    val title: String,
    val typeName: String?,
    val teaserText: String? = null,
    val teaserImage: FileResponse? = null,
    val teaserImageWide: FileResponse? = null,
    val publishDate: Long? = null,
    val showTeaserWithText: Boolean? = null,
    val author: SenderItemResponse? = null,
    val originalAuthor: NewsOriginalAuthor? = null,
    val publishAsAuthor: Boolean? = false,
    val defaultLanguage: String? = null,
    var usedLanguage: String? = null,
    val commentsEnabled: Boolean? = true,
    val commentsFrozen: Boolean? = false,
    val translations: Map<String, Any?>? = null,
    var likeCountResponse: LikeCountResponse? = null,
    var commentCount: Int = 0,
    var isContentTranslatable: Boolean = false,
    var isTitleTranslatable: Boolean = false,
    var isTeaserTranslatable: Boolean = false,
)
{
    /**
     * Maps this receive model object to a business model [News].
     */
    fun toNewsItem(personalFeedItem: Boolean): News {
        // Most arguments are positional, so their order must match the News constructor. A null
        // published or publishAsAuthor becomes false through == true. Only the keys of
        // translations are kept, each wrapped in a BlogArticleTranslationResponse: {"de": x, "fr":
        // y} gives two entries, de and fr. Teaser images become download URLs, and the wide image
        // also passes its file and sender ids.
        return News(
            id,
            appId,
            senderId,
            title,
            teaserText,
            teaserImage?.toDownloadUrl(),
            teaserImageWide?.toDownloadUrl(),
            showTeaserWithText,
            author?.displayName,
            "pages",
            typeName,
            null,
            null,
            publishDate,
            author,
            originalAuthor,
            author?.imageUrls?.avatar,
            publishAsAuthor == true,
            translations?.entries?.map { entry -> BlogArticleTranslationResponse(entry.key) }?.toList(),
            defaultLanguage,
            isPublished == true,
            commentsEnabled,
            commentsFrozen,
            permissionsResponse,
            likeCountResponse,
            commentCount,
            subscriptionInfo?.token,
            personalFeedItem = personalFeedItem,
            usedLanguage = usedLanguage,
            isContentTranslatable = isContentTranslatable,
            isTitleTranslatable = isTitleTranslatable,
            isTeaserTranslatable = isTeaserTranslatable,
            teaserImageWideFileId = teaserImageWide?.fileId,
            teaserImageWideSenderId = teaserImageWide?.senderId
        )
    }

}
