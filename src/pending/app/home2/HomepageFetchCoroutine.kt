/*
 * Suspending action that submits a poll option update for widget id. It builds an
 * OptionUpdateCoroutine from id, title and url and a HomepageObserveCoroutine from the fragment's
 * view model, and passes both to the repository's submitPollVote. It then puts the returned
 * PollWidget into the fragment's adapter at position.
 */
package app.home2

import app.feed.WidgetRepository
import app.feed.adapter.WidgetAdapter
import selvonex.PollWidget

class HomepageFetchCoroutine(
    val presenter: HomepageFragment,
    val id: String,
    val title: String,
    val url: String,
    val position: Int,
    val onComplete: () -> Unit
    ){
    suspend operator fun invoke() {
        val model = presenter.viewModel
        val optionUpdate =
            OptionUpdateCoroutine(model, id, title, url)
        val observe = HomepageObserveCoroutine(model)
        val result: PollWidget =
            (model.widgetRepository as WidgetRepository).submitPollVote(id, optionUpdate, observe)
        (presenter.adapter as WidgetAdapter).updateWidget(
            result,
            position
        )
        // Runs only after the adapter update, and is skipped if submitPollVote throws.
        onComplete()
    }

}
