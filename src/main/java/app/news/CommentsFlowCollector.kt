/*
 * Subscribes to the comment stream for a query, ignores each value and suspends until the stream
 * ends.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import kotlinx.coroutines.flow.collectLatest

public suspend fun CommentsFlowCollector(viewModel: CommentsViewModel, query: String) {
    viewModel.commentDaoWrapper.observeByTarget(query).collectLatest { }
}
