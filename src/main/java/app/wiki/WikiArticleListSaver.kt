/*
 * Passes the single article as a one-element list to commentableRepository.syncSubscriptions.
 */
package app.wiki

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel
import com.quaranix.messenger.android.io.persistence.data.WikiArticle

internal class WikiArticleListSaver(
    private val viewModel: WikiArticleViewModel,
    private val wikiArticle: WikiArticle
) {
    suspend fun run() {
        viewModel.commentableRepository.syncSubscriptions(listOf(wikiArticle))
    }
}
