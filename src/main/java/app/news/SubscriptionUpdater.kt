/*
 * A suspend function object that casts the view model's widget repository to WidgetRepository and
 * forwards the target id, subscription token and subscribed flag to its updatePollSelection.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import app.feed.WidgetRepository

class SubscriptionUpdater(
    private val viewModel: BlogArticleDetailsViewModel, private val targetId: String, private val subscriptionToken: String, private val subscribed: Boolean
) :

    (suspend () -> Unit) {

    override suspend fun invoke() {
        (viewModel.widgetRepository as WidgetRepository).updatePollSelection(
            targetId, subscriptionToken, subscribed
        )
    }
}
