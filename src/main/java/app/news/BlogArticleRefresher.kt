/*
 * Submits a poll vote for the blog's widget through the fragment's view model. It then places the
 * returned widget at the given adapter position and finally calls onComplete.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import app.feed.WidgetRepository

class BlogArticleRefresher(
    private val fragment: BlogArticleDetailsFragment,
    private val blogId: String,
    private val title: String,
    private val content: String?,
    private val position: Int,
    private val onComplete: () -> Any?
) {
    suspend fun refresh() {
        fragment.apply {
            val model: BlogArticleDetailsViewModel = viewModel
            // The repository is cast to WidgetRepository. If it is any other type, this throws
            // ClassCastException before any vote is sent.
            val widgetResponse = (model.widgetRepository as WidgetRepository).submitPollVote(
                widgetId = blogId,
                onVoteSuccess = { (model.widgetRepository as WidgetRepository).deleteSelectedPollAnswer(blogId, title, true, content) },
                onError = BlogArticleDetailsObserver(model, null) as suspend (androidx.lifecycle.LiveData<String>) -> Unit
            )
            // This runs only after the suspending vote call has returned, and onComplete is called
            // after the adapter update.
            adapter.updateWidget(widgetResponse, position)
            onComplete()
        }
    }
}
