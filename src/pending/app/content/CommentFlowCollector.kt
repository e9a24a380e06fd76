/*
 * Loads one page of comments for an item into a collector. It emits loading states, waits for the
 * comment's first stored value, then collects the page through a follow-up collector.
 */
package app.content

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import state.LoadingState

internal class CommentFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val repository: CommentRepository,
    private val itemId: String,
    private val pageKey: String
) {
    suspend fun collectComments() {
        collector.emit(LoadingState(null, null))

        // Waits for the first stored value of the comment before loading the page
        repository.observeComment(itemId).first()

        // Collectors therefore see two loading states in a row before any page data arrives.
        collector.emit(LoadingState(null, null))
        val flow = flow(CommentFlow(repository, pageKey))
        flow.collect(FollowFlowCollector(collector, repository, itemId, 0))
    }
}
