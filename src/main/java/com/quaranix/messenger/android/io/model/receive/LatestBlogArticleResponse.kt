package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.JsonClass

import java.io.Serializable

import app.model.LatestBlogArticle

/**
 * Response model for the latest blog article.
 *
 * @property title the title of the article
 * @property senderName the name of the sender of the article
 * @property publishDate the publication date of the article
 * @property published the date when the article was published
 * @property created the date when the article was created
 * @property modified the date when the article was last modified
 * @property teaserImageWideFileId the file id of the teaser image in wide format
 * @property teaserImageWideSenderId the sender id of the teaser image in wide format
 * @property teaserImageWide the teaser image in wide format
 * @property appDisplayName the display name of the app of the article
 * @property articleTarget the target of the article
 * @property appTarget the target of the app of the article
 * @property senderTarget the target of the sender of the article
 * @property teaserText the teaser text of the article
 */
@Keep
@JsonClass(generateAdapter = true)
data class LatestBlogArticleResponse(
    val title: String,
    val senderName: String,
    val publishDate: Long?,
    val published: Long?,
    val created: Long?,
    val modified: Long?,
    val teaserImageWideFileId: String?,
    val teaserImageWideSenderId: String?,
    val teaserImageWide: TeaserImage?,
    val appDisplayName: String?,
    val articleTarget: ArticleTarget,
    val appTarget: ArticleTarget,
    val senderTarget: ArticleTarget?,
    val teaserText: String?
) : Serializable {

    /**
     * Ids on the nested teaserImage take precedence over the flat teaserImageWide* fields, each
     * resolved separately. For example, nested senderId "s1" with flat fileId "f9" gives
     * "/web/senders/s1/documents/f9?type=L".
     */
    fun getTeaserImageUrl(): String {
        val senderId = teaserImageWide?.senderId ?: teaserImageWideSenderId
        val fileId = teaserImageWide?.fileId ?: teaserImageWideFileId
        return "/web/senders/$senderId/documents/$fileId?type=L"
    }

    fun senderNameInitials(): String {
        // Only the first character is returned, so an empty senderName yields an empty string.
        return senderName.take(1)
    }

    /**
     * Converts this response into a [LatestBlogArticle].
     *
     * @param id the id of the resulting article
     * @return a [LatestBlogArticle]
     */
    fun toLatestBlogArticle(id: String): LatestBlogArticle {
        // Requires articleTarget.params and its id to be non-null; otherwise !! throws a
        // NullPointerException. A missing senderTarget is replaced by ArticleTarget.EMPTY, so the
        // result never holds null there. Teaser ids use the same nested-first precedence as
        // getTeaserImageUrl.
        return LatestBlogArticle(
            articleId = this.articleTarget.params?.id!!,
            widgetId = id,
            title = this.title,
            senderName = this.senderName,
            publishDate = this.publishDate,
            published = this.published,
            created = this.created,
            modified = this.modified,
            teaserImageWideFileId = teaserImageWide?.fileId ?: this.teaserImageWideFileId,
            teaserImageWideSenderId = teaserImageWide?.senderId
                ?: this.teaserImageWideSenderId,
            appDisplayName = this.appDisplayName,
            articleTarget = this.articleTarget,
            appTarget = this.appTarget,
            senderTarget = this.senderTarget ?: ArticleTarget.EMPTY,
            teaserText = this.teaserText
        )
    }

}
