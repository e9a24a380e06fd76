/*
 * Runs WikiArticleDetailsFetcher inside ViewBindings.execute and catches any exception it throws,
 * so run returns normally instead of failing the calling flow.
 */
package app.wiki

import n6.ViewBindings
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse
import retrofit2.Response
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

internal class WikiArticleFlowCollector(
    private val repository: CommentCountRepository,
    private val appOrPageId: String,
    private val articleId: String,
    private val lang: String
) {
    suspend fun run(upstream: FlowCollector<Response<WikiArticleResponse>>) {
        try {
            ViewBindings.execute {
                WikiArticleDetailsFetcher(
                    repository = repository,
                    appOrPageId = appOrPageId,
                    articleId = articleId,
                    lang = lang,
                    collector = upstream
                ).run()
            }
        } catch (e: Exception) {
            // Cancellation is caught as well but is not passed to the error handler. Neither kind
            // of exception is rethrown, so the collector only sees what the fetcher emitted before
            // the failure.
            if (e !is CancellationException) {
                repository.errorHandler.handle(e)
            }
        }
    }
}
