/*
 * Suspending callable whose only work is asking the wiki article view model to refresh.
 */
package app.wiki

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel

class WikiArticleRefreshTask(private val viewModel: WikiArticleViewModel) {
    suspend operator fun invoke() {
        viewModel.refresh()
    }
}
