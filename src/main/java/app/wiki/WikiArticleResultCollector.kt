package app.wiki

import app.community.ExceptionResult
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Takes the article's fetched details (stored by WikiArticleDetailsFetcher) and hands the stored
 * article [articleId] on to [collector] as results, each time its row changes; written from
 * LoadArticleFlowLambda.
 */
internal class WikiArticleResultCollector(
    private val collector: FlowCollector<Any?>,
    private val repository: CommentCountRepository,
    private val articleId: String,
) : FlowCollector<Response<WikiArticleResponse>> {

    override suspend fun emit(value: Response<WikiArticleResponse>) {
        repository.articleDao.observeArticle(articleId).collect { articles ->
            collector.emit(ExceptionResult(articles.firstOrNull(), null))
        }
    }
}
