package app.news

import app.flow.filterWith
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class LoadFeedsCollector(
    private val viewModel: FeedsViewModel,
    private val items: List<PostFeedFeedItem?>
) {
    suspend fun run() {
        // An empty string is passed when appId is null; error results are dropped, and each
        // remaining emission is applied to the same items list.
        viewModel.appsRepository.observeApp(
            viewModel.appId.orEmpty(),
            viewModel.senderId
        ).flowOn(Dispatchers.IO)
            .filterWith(NOT_ERROR_FILTER)
            .collect { viewModel.onAppLoaded(it, items) }
    }
}
