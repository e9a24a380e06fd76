package app.wiki

import app.community.ExceptionResult
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Takes the article's fetched details (stored by WikiArticleDetailsFetcher) and hands the stored
 * article [articleId] on to [collector] as results, each time its row changes; written from
 * LoadArticleFlowLambda, which follows the stored article itself when the fetch emits nothing.
 */
internal class WikiArticleResultCollector(
    private val collector: FlowCollector<Any?>,
    private val repository: CommentCountRepository,
    private val articleId: String,
) : FlowCollector<Response<WikiArticleResponse>> {

    override suspend fun emit(value: Response<WikiArticleResponse>) = followStoredArticle()

    /** Hands the stored article on each time its row changes (after the fetch, whether it stored the details or not). */
    suspend fun followStoredArticle() {
        repository.articleDao.observeArticle(articleId).collect { articles ->
            collector.emit(ExceptionResult(articles.firstOrNull(), null))
        }
    }
}
