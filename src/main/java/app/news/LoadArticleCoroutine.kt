/*
 * Runs a load for the article through the widget repository, cast to its concrete type, so any
 * other type throws. The repository call receives a `SubscriptionUpdater` and an observer built
 * from the view model. The returned widget replaces the adapter entry at `position`, and
 * `onComplete` runs last.
 */
package app.news

import app.feed.adapter.WidgetAdapter
import app.feed.WidgetRepository as WidgetRepositoryImpl

suspend fun BlogArticleDetailsFragment.loadArticle(
    articleId: String,
    sourceId: String,
    forceRefresh: Boolean,
    position: Int,
    onComplete: () -> Any?
) {
    with(viewModel) {
        val w = (widgetRepository as WidgetRepositoryImpl).submitPollVote(
            articleId,
            SubscriptionUpdater(
                this,
                articleId,
                sourceId,
                forceRefresh
            ),
            BlogArticleDetailsObserver(this, null) as suspend (androidx.lifecycle.LiveData<String>) -> Unit
        )
        this@loadArticle.adapter.updateWidget(w, position)
        onComplete()
    }
}
