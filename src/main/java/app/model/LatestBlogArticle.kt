package app.model

import com.quaranix.messenger.android.io.persistence.data.ArticleTarget

/**
 * Ids, title, sender name and the three targets are required; the dates, teaser image ids, app
 * name and teaser text are optional. All fifteen fields take part in equality, including the
 * optional ones, where two nulls count as equal.
 */
data class LatestBlogArticle(
    @JvmField val articleId: String,
    @JvmField val widgetId: String,
    @JvmField val title: String,
    @JvmField val senderName: String,
    @JvmField val publishDate: Long?,
    @JvmField val published: Long?,
    @JvmField val created: Long?,
    @JvmField val modified: Long?,
    @JvmField val teaserImageWideFileId: String?,
    @JvmField val teaserImageWideSenderId: String?,
    @JvmField val appDisplayName: String?,
    @JvmField val articleTarget: ArticleTarget,
    @JvmField val appTarget: ArticleTarget,
    @JvmField val senderTarget: ArticleTarget,
    @JvmField val teaserText: String?,
) {

    /**
     * Builds a relative path, e.g. sender "s1" and file "f9" give
     * "/web/senders/s1/documents/f9?type=L". A null sender id is appended as the text "null", so
     * callers should check the ids first.
     */
    val teaserImageWideUrl: String
        get() = "/web/senders/$teaserImageWideSenderId/documents/$teaserImageWideFileId?type=L"
}
