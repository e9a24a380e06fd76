/*
 * Streams blog news for a query into a flow collector. It emits a loading state first, then either
 * stored news that already has translations or freshly fetched details. The class is both the flow
 * body, rebuilt around the collector the flow supplies, and the sync routine.
 */
package app.content

import app.flow.FlowEmitAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.loading.LoadingResult as LoadingState

internal class BlogSyncFlow(
    private val collector: FlowCollector<Any?>?,
    private val repository: ContentRepository,
    private val query: String,
    private val refresh: Boolean,
    private val author: String,
    private val category: String?,
    private val language: String?,
    private val cached: Boolean,
    private val notify: Boolean
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * The body flow {} runs (ArticleDetailsLambda builds it without a collector): the sync runs
     * into the collector the flow hands over.
     */
    override suspend fun invoke(p1: FlowCollector<Any?>) =
        BlogSyncFlow(p1, repository, query, refresh, author, category, language, cached, notify).syncBlogs()

    suspend fun syncBlogs() {
        // Without a collector the sync does nothing.
        val collector = collector ?: return
        collector.emit(LoadingState(null, null))

        // Only this first stored value decides the branch.
        val newsDao = repository.newsDao.observeNews(query, refresh).first()
        // Stored news that already has translations is served from the database
        if (!newsDao?.translations.isNullOrEmpty()) {
            val daoFlow = repository.newsDao.observeNews(query, refresh)
            // Re-subscribes so the collector keeps receiving later database updates, not just the
            // first value.
            collector.emitAll(FlowEmitAdapter(daoFlow, 16))
            return
        }

        collector.emit(LoadingState(null, null))

        // The fetch runs on the repository's coroutine context, while collection stays in the
        // caller's.
        val item = flow(FlowItem(repository, category, language, author, cached))
            .flowOn(repository.coroutineCtx)

        item.collect(NewsDetailCollector(collector, repository, query, refresh, notify))
    }
}
