/*
 * Fetches the widget layout inside retryIo, hands the first response to WidgetSyncCollector and
 * emits each synced item's body as a SuccessResult. Fetch and sync failures go to the repository's
 * error handler, while cancellation and errors thrown by the downstream collector propagate to the
 * caller.
 */
package app.feed

import app.community.Result
import app.util.retryIO as retryIo
import app.community.SuccessResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

suspend fun FlowCollector<Result>.FetchPageFlow(
    repository: WidgetRepository,
    isbn: String?,
    author: String,
    title: String,
    pageCount: Int?,
    genre: String,
    publisher: String
) {
    // Holds whatever the downstream collector threw while emitting, so the outer catch can tell it
    // apart from a fetch failure.
    var downstreamFailure: Throwable? = null
    try {
        retryIo {
            // The layout source maps the widgets itself and throws on a failed call; no paging key is read.
            val response = WidgetLayoutRemoteDataSource(repository.coyoApiInterface)
                .getWidgetLayout(author, title, publisher, pageCount, isbn, genre).first()
            WidgetSyncCollector(response, repository).collect(FlowCollector {
                try {
                    emit(SuccessResult(it.body()))
                } catch (t: Throwable) {
                    downstreamFailure = t
                    throw t
                }
            })
        }
    } catch (e: Exception) {
        // Only failures not raised downstream and not from cancellation are passed to the error
        // handler.
        if (e is CancellationException || e === downstreamFailure) throw e
        repository.errorHandler.handle(e)
    }
}
