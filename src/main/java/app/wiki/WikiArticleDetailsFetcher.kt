/*
 * Fetches one wiki article's details from the API and, when the body is present, merges like and
 * comment counts into it and stores the converted article through the dao. The response is then
 * emitted to the collector, including when the body is null.
 */
package app.wiki

import app.content.BindingAdapters.bodyOrNull
import app.mapper.toWikiArticle
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse
import retrofit2.Response
import kotlinx.coroutines.flow.FlowCollector

internal class WikiArticleDetailsFetcher(
    private val repository: CommentCountRepository,
    private val appOrPageId: String,
    private val articleId: String,
    private val lang: String,
    private val collector: FlowCollector<Response<WikiArticleResponse>>
) {
    suspend fun run() {
        val response = repository.api.getWikiArticleDetails("wiki", appOrPageId, articleId, lang, "comment,like,delete");

        // Unsuccessful responses are dropped without being emitted.
        if (!response.isSuccessful)
            return

        // A successful response with no body skips the count merging and the insert but still
        // reaches the emit below.
        val result = bodyOrNull(response)
        result?.let { wiki ->
            val wikiArticles = listOf(wiki)

            // Both merges run before toWikiArticle, so any changes the mergers make to the
            // response body are already in place when the article is converted and inserted.
            repository.fetchAndApply({ repository.fetchLikeCounts(wikiArticles) }, { likeCounts -> LikeCountMerger(wikiArticles).merge(likeCounts) });
            repository.fetchAndApply({ repository.fetchCommentCounts(wikiArticles) }, { commentCounts -> WikiArticleCommentCounter(wikiArticles).merge(commentCounts) });

            val article = wiki.toWikiArticle()
            repository.dao.insert(article)
        }

        collector.emit(response)
    }
}
