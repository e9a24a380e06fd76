/*
 * Syncs the subscription held in the current query state. When the state is null, it does nothing.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel

public suspend fun PendingItemsSync(viewModel: CommentsViewModel) {
    val subscriptionTarget = viewModel.queryState.value as SubscriptionTarget?;

    if (subscriptionTarget != null) {
        viewModel.commentableRepository.syncSubscriptions(listOf(subscriptionTarget));
    }
}
