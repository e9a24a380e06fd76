/*
 * Observes the view model's app on the IO dispatcher and hands each settled result, with the given
 * feed items, to the view model.
 */
package app.news

import app.loading.LoadingResult
import kotlinx.coroutines.flow.filter
import com.quaranix.messenger.android.io.model.receive.AppResponse as PostFeedFeedItem
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class LoadFeedsCollector(
    private val viewModel: FeedsViewModel,
    private val items: List<PostFeedFeedItem?>
) {
    suspend fun run() {
        viewModel.appsRepository.observeApp(
            viewModel.appId.orEmpty(),
            viewModel.senderId
        ).flowOn(Dispatchers.IO)
            .filter { it !is LoadingResult }
            .collect { viewModel.onAppLoaded(it, items) }
    }
}
