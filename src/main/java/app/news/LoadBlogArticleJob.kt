/*
 * Suspends on the article view model's periodic reload until that call returns.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel

class LoadBlogArticleJob(
        private val viewModel: BlogArticleDetailsViewModel

) {
    suspend fun run() {
        viewModel.reloadPeriodically()
    }
}
