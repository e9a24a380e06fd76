/*
 * Streams news items for the view model's sender and feed type, drops placeholders through the
 * filter, and feeds each item to a collector adapter.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import app.flow.collectors.FlowCollectorAdapter
import ig.transformWith

suspend fun FeedsViewModel.collectFeeds() {

    appsRepository.newsItemsStream(
        this.senderId,
        this.feedType
    ).transformWith(FeedFilters.NOT_PLACEHOLDER_FILTER)
        .collect(FlowCollectorAdapter(this, 10))


}
