package app.wiki

import app.feed.WidgetRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Takes back a poll answer on the wiki page: deletes the selected answer, then puts the reloaded
 * poll at the adapter position captured when the answer was retracted.
 */
class WikiPollAnswerCoroutine(private val fragment: WikiDetailFragment, private val widgetId: String,
                              private val optionId: String, private val appId: String?,
                              private val position: Int, private val onComplete: () -> Any?) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.wikiArticleViewModel
        val repository = viewModel.widgetRepository as WidgetRepository
        val pollWidget = repository.submitPollVote(
            widgetId, { repository.deleteSelectedPollAnswer(widgetId, optionId, true, appId) },
            WikiArticleObserverSetup(viewModel, null) as suspend (androidx.lifecycle.LiveData<String>) -> Unit
        )
        fragment.contentAdapter.updateWidget(pollWidget, position)
        onComplete()
    }
}
