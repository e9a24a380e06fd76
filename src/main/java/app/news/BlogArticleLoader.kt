/*
 * When an article is present, the view model's commentable repository updates its subscription to
 * it. A null article does nothing.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import app.model.News

class BlogArticleLoader(
    private val model: BlogArticleDetailsViewModel,
    private val article: News?
) {
    suspend fun load() {
        article?.run {
            model.commentableRepository.updateSubscription(this)
        }
    }
}
