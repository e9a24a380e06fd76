/*
 * Emits a loading marker, waits for the first stored apps for the community and page, and emits
 * another marker. It then runs PageLoadFlow2 on the repository's context and collects that output
 * with SearchFlowCollector, which wraps the caller's collector.
 */
package app.content

import app.loading.LoadingResult
import app.content.AppLanguageResolver as AppRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NavigationFlow(
    private val repository: AppRepository,
    private val communityId: String,
    private val pageId: String,
    private val slug: String,
    private val id: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(LoadingResult(null, null))
        // first() suspends until the DAO flow emits once, and its value is discarded.
        repository.appsDao.observeApps(communityId, pageId).first()
        collector.emit(LoadingResult(null, null))
        flow<Any?> {
            PageLoadFlow2(repository, id, slug)(this)
        }
            .flowOn(repository.coroutineCtx)
            .collect(SearchFlowCollector(collector, repository, communityId, pageId))
    }
}
