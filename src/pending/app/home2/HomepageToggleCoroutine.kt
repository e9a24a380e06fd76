/*
 * Suspending action that submits an enabled or disabled toggle for widget id. It pairs a
 * WidgetToggleCoroutine built from id, title and enabled with a HomepageObserveCoroutineAlt in the
 * repository's submitPollVote. It then places the resulting PollWidget into the fragment's adapter
 * at position.
 */
package app.home2

import app.feed.WidgetRepository
import app.feed.adapter.WidgetAdapter
import selvonex.PollWidget

class HomepageToggleCoroutine(
    val presenter: HomepageFragment,
    val id: String,
    val title: String,
    val enabled: Boolean,
    val position: Int,
    val onComplete: () -> Unit
    ){
    suspend operator fun invoke() {
        val model = presenter.viewModel
        val toggle = WidgetToggleCoroutine(
            model, id, title,
            enabled
        )
        val observe = HomepageObserveCoroutineAlt(model)
        // Both casts require the view model's repository and the fragment's adapter to be these
        // concrete types, or a ClassCastException ends the call.
        val result: PollWidget =
            (model.widgetRepository as WidgetRepository).submitPollVote(id, toggle, observe)
        (presenter.adapter as WidgetAdapter).updateWidget(
            result,
            position
        )
        onComplete()
    }

}
