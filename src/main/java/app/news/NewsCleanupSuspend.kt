/*
 * Clears the stored news for appId and loadPerApp, loads page 0 into the emptied store, and only
 * then lowers the refreshing flag.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.NewsViewModel

internal class NewsCleanupSuspend(
    private val viewModel: NewsViewModel,
) {

    suspend fun run() {
        viewModel.run {
            newsRepository.run {
                clear(appId, loadPerApp)
                loadPage(0)
                isRefreshing.value = false
            }
        }
    }

}
