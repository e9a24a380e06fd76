/*
 * Forces a reload of the target's comment contents through the interactor, keyed by target.id.
 */
package app.comments

import app.news.SubscriptionTarget

class RefreshCommentTask(
  private val viewModel: SubCommentsViewModel,
  private val target: SubscriptionTarget
) {
    suspend fun run(): Unit {
        viewModel.commentsInteractor.loadContents(listOf(target.id), forceRefresh = true)
    }
}
