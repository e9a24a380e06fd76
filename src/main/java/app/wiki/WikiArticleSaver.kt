/*
 * Forwards the article to commentableRepository.updateSubscription, and does nothing when the
 * article is null.
 */
package app.wiki

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel
import com.quaranix.messenger.android.io.persistence.data.WikiArticle

internal class WikiArticleSaver(
    private val viewModel: WikiArticleViewModel,
    private val wikiArticle: WikiArticle?
) {
    suspend fun run() {
        wikiArticle?.let { viewModel.commentableRepository.updateSubscription(it) }
    }
}
