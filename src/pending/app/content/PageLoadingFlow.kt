/*
 * Emits a loading marker, waits for the first value of the page observed by communityId, emits
 * another marker, and then runs PageQueryFlow for pageId.
 */
package app.content

import app.loading.LoadingResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PageLoadingFlow(
    private val repository: PageRepository,
    private val communityId: String,
    private val pageId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingResult(null, null))
        repository.pageDao.observePageByIdOrSlug(communityId).first()
        collector.emit(LoadingResult(null, null))
        // flowOn moves only this upstream query onto coroutineCtx, while SubscriptionFlowCollector
        // receives its values in the caller's context.
        flow<Any?> {
            PageQueryFlow(repository, pageId)(this)
        }
            .flowOn(repository.coroutineCtx)
            .collect(SubscriptionFlowCollector(
                collector,
                repository,
                communityId
            ))
    }
}
