/*
 * Holds a wiki article read from JSON and stored locally. Only id and appId lack defaults, so a
 * payload with just those two keys still builds an article, with the other properties null, false
 * or zero. Its SubscriptionTarget methods answer from its own fields without further lookups, and
 * the comment subscription token is null when the JSON omits subscriptionToken.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleTranslationResponse
import com.squareup.moshi.JsonClass
import app.news.SubscriptionTarget
import app.sync2.TopicDestination
import app.sync2.WikiArticleLikeTopic
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

/**
 * A wiki article as stored locally; written from its JSON adapter (constructor order, JSON names
 * and which properties have defaults) and its DAO loader.
 */
@Keep
@JsonClass(generateAdapter = true)
data class WikiArticle(
    override val id: String,
    val appId: String,
    override val senderId: String? = null,
    val author: SenderItemResponse? = null,
    val title: String? = null,
    val created: Long? = null,
    val modified: Long? = null,
    val displayName: String? = null,
    val typeName: String? = null,
    val itemType: String? = null,
    val parentPublic: Boolean = false,
    val sortOrder: Int? = null,
    val wikiArticles: Int? = null,
    val parentId: String? = null,
    val shareCount: Int = 0,
    val revisionNumber: Int = 0,
    val translations: List<WikiArticleTranslationResponse>? = null,
    val defaultLanguage: String? = null,
    val subscriptionToken: String? = null,
    val commentCount: Int = 0,
    val likeCount: LikeCountResponse? = null,
    override val permissions: PermissionsResponse? = null,
    override val subscribedForNotifications: Boolean = false,
    val teaserImageWideUrl: String? = null,
    val showTeaserWithText: Boolean? = null,
) : SubscriptionTarget {
    // A wiki article is its own subscription target (SubscriptionRepository), liked on the wiki article like topic.
    override fun getCommentSubscriptionToken(): String? = subscriptionToken

    /**
     * Returns the article's own id, since no separate target id is stored.
     */
    override fun getRealTargetId(): String = id

    /**
     * Returns WIKI_ARTICLE for every instance, regardless of itemType or typeName.
     */
    override fun getTargetType(): TargetTypeEnum = TargetTypeEnum.WIKI_ARTICLE

    /**
     * Returns the shared INSTANCE of the wiki article like topic, whatever the article's fields
     * hold.
     */
    override fun subscriptionDestination(): TopicDestination = WikiArticleLikeTopic.INSTANCE
}
