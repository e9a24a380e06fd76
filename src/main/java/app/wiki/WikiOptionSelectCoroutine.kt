/*
 * Submits a poll vote for one widget and shows the result. The repository returns the updated poll
 * widget, which replaces the item at position in the fragment's content adapter. onComplete runs
 * only after that update.
 */
package app.wiki

import app.feed.WidgetRepository as WidgetRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import app.wiki.FetchArticleLambda as PollVoteSubmitCoroutine

class WikiOptionSelectCoroutine(private val fragment: WikiDetailFragment, private val widgetId: String ,
                                private val optionId: String, private val viewExpanded:Boolean,
                                private val position: Int, private val onComplete: () -> Any?){


    suspend operator fun invoke(scope: CoroutineScope){
        val viewModel = fragment.wikiArticleViewModel
        // The cast to WidgetRepository throws ClassCastException if the view model holds another
        // repository type.
        val pollWidget = (viewModel.widgetRepository as WidgetRepositoryImpl).submitPollVote(
            widgetId, PollVoteSubmitCoroutine(viewModel, widgetId, optionId, viewExpanded),
            WikiArticleObserverSetup(viewModel, null) as suspend (androidx.lifecycle.LiveData<String>) -> Unit
        )

        fragment.contentAdapter.updateWidget(pollWidget,position)
        onComplete()
    }
}
