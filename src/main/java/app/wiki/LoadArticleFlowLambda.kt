package app.wiki

import app.community.ExceptionResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class LoadArticleFlowLambda(
    private val repository: CommentCountRepository,
    private val articleId: String,
    private val dispatchTarget: String,
    private val targetId: String,
    private val senderId: String,
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Emits an ExceptionResult with both fields null before and after the stored article first
     * appears.
     */
    override suspend fun invoke(collectorResult: FlowCollector<Any?>) {
        collectorResult.emit(ExceptionResult(null, null))

        // Waits for the first value of the stored article before loading.
        repository.articleDao.observeArticle(articleId)
            .distinctUntilChanged()
            .first()

        collectorResult.emit(ExceptionResult(null, null))

        // The upstream runs on the repository's coroutine context, while collection stays in the
        // caller's context.
        val results = WikiArticleResultCollector(collectorResult, repository, articleId)
        flow { WikiArticleFlowCollector(repository, targetId, senderId, dispatchTarget).run(this) }
            .flowOn(repository.coroutineCtx)
            .collect(results)
        // A failed fetch (offline, an error answer) emits nothing and ends: the stored article follows all the same.
        results.followStoredArticle()
    }
}
