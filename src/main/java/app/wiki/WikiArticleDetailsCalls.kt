package app.wiki

import androidx.lifecycle.asFlow
import app.persistence.dao.WikiArticleDao
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/*
 * The repository's calls as the wiki article's load makes them (LoadArticleFlowLambda,
 * WikiArticleDetailsFetcher), written from those callers.
 */

/** The repository's wiki article DAO. */
val CommentCountRepository.articleDao: WikiArticleDao get() = dao

/** The stored article [id] (a list of at most one row), each time the rows change. */
fun WikiArticleDao.observeArticle(id: String): Flow<List<WikiArticle>> = findArticleById(id).asFlow()

/** Runs [request] and hands its successful response to [apply]; a failure goes to the error handler (null). */
suspend fun <T> CommentCountRepository.fetchAndApply(request: suspend () -> Response<*>, apply: suspend (Response<*>) -> T): T? =
    safeCallThen(request, apply)

/** The like counts of [articles] as the user sees them (id to count). */
suspend fun CommentCountRepository.fetchLikeCounts(articles: List<WikiArticleResponse>): Response<*> =
    FetchLikeCountsLambda(this, articles.toMutableList())() as Response<*>

/** The comments of [articles] (id to a page of comments, whose total is the count). */
suspend fun CommentCountRepository.fetchCommentCounts(articles: List<WikiArticleResponse>): Response<*> =
    api.loadContentPage(TargetTypeEnum.WIKI_ARTICLE.value, prefs.getUserId(), articles.map { it.id }, 0, 1)
