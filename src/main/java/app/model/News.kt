package app.model

import com.quaranix.messenger.android.io.model.receive.BlogArticleTranslationResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor

import java.io.Serializable

import app.news.SubscriptionTarget
import app.sync2.BlogArticleLikeTopic
import app.sync2.TopicDestination

/**
 * Immutable blog-article view model. It also serves as a subscription target, so likes and comment
 * notifications can be routed for it.
 */
/**
 * Full constructor. Only id is required; every other field may be null or false as given.
 * A null id fails at construction, so getId, getRealTargetId and hashCode can use it without a
 * null check.
 */
data class News(
    override val id: String,
    @JvmField val appId: String? = null,
    override val senderId: String? = null,
    @JvmField val title: String? = null,
    @JvmField val teaserText: String? = null,
    @JvmField val teaserImageUrl: String? = null,
    @JvmField val teaserImageWideUrl: String? = null,
    @JvmField val showTeaserWithText: Boolean? = null,
    @JvmField val senderName: String? = null,
    @JvmField val senderType: String? = null,
    @JvmField val typeName: String? = null,
    @JvmField val created: Long? = null,
    @JvmField val updated: Long? = null,
    @JvmField val publishDate: Long? = null,
    @JvmField val author: SenderItemResponse? = null,
    @JvmField val originalAuthor: NewsOriginalAuthor? = null,
    @JvmField val senderAvatarImageUrl: String? = null,
    @JvmField val publishAsAuthor: Boolean = false,
    // Compared with the List's own equals, so element order matters.
    @JvmField val translations: List<BlogArticleTranslationResponse>? = emptyList(),
    @JvmField val defaultLanguage: String? = null,
    @JvmField val published: Boolean = false,
    @JvmField val commentsEnabled: Boolean? = true,
    @JvmField val commentsFrozen: Boolean? = false,
    override val permissions: PermissionsResponse? = null,
    @JvmField val likeCountResponse: LikeCountResponse? = null,
    @JvmField val commentCount: Int = 0,
    @JvmField val subscriptionToken: String? = null,
    @JvmField val personalFeedItem: Boolean = true,
    override val subscribedForNotifications: Boolean = false,
    @JvmField val usedLanguage: String? = null,
    @JvmField val isContentTranslatable: Boolean = false,
    @JvmField val isTitleTranslatable: Boolean = false,
    @JvmField val isTeaserTranslatable: Boolean = false,
    @JvmField val isTranslationDisplayed: Boolean = false,
    @JvmField val titleTranslation: String? = null,
    @JvmField val teaserTranslation: String? = null,
    @JvmField val teaserImageWideFileId: String? = null,
    @JvmField val teaserImageWideSenderId: String? = null,
) : Serializable, SubscriptionTarget {

    /**
     * The comment subscription token is the raw subscriptionToken field and may be null.
     */
    override fun getCommentSubscriptionToken(): String? = subscriptionToken

    /**
     * The real target id is the same as id, so the subscription target and the article share one
     * identifier.
     */
    override fun getRealTargetId(): String = id

    /**
     * Every News reports BLOG_ARTICLE, whatever its senderType or typeName.
     */
    override fun getTargetType(): TargetTypeEnum = TargetTypeEnum.BLOG_ARTICLE

    /**
     * Every News subscribes to the same blog-article like topic instance, independent of its id.
     */
    override fun subscriptionDestination(): TopicDestination = BlogArticleLikeTopic.INSTANCE

    companion object {
        /**
         * A news item that names only the article, its app and its sender, every other field at
         * its default: what the widgets' article links open (the screen loads the rest).
         */
        @JvmStatic
        fun forArticle(id: String, appId: String?, senderId: String?): News = News(id, appId, senderId)

        /**
         * Created on first access only: empty strings, teaser shown with text, times 0.
         */
        @JvmField
        val lazyDefault: Lazy<News> = lazy {
            News(
                id = "",
                appId = "",
                senderId = "",
                title = "",
                teaserText = "",
                teaserImageUrl = "",
                teaserImageWideUrl = "",
                showTeaserWithText = true,
                senderName = "",
                senderType = "",
                typeName = "",
                created = 0L,
                updated = 0L,
                publishDate = 0L,
            )
        }

        fun empty(): News = lazyDefault.value
    }
}
