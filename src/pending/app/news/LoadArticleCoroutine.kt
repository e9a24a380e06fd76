package app.news

import app.feed.adapter.WidgetAdapter
import app.feed.WidgetRepositoryImpl

/**
 * The widget at position is replaced with the returned widget before onComplete runs.
 */
suspend fun BlogArticleDetailsFragment.loadArticle(
    articleId: String,
    sourceId: String,
    forceRefresh: Boolean,
    position: Int,
    onComplete: () -> Unit
) {
    with(viewModel) {
        // Cast to the implementation class; another repository type throws ClassCastException.
        val w = (widgetRepository as WidgetRepositoryImpl).submitPollVote(
            articleId,
            SubscriptionUpdater(
                this,
                articleId,
                sourceId,
                forceRefresh
            ),
            BlogArticleDetailsObserver(this)
        )
        (this@loadArticle.adapter.value as WidgetAdapter).updateWidget(w, position)
        onComplete()
    }
}
