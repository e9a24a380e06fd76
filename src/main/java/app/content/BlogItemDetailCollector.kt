/*
 * Wraps BlogItemDetailFlow as a suspend function that a flow builder can run with its collector.
 * Each invocation builds a new BlogItemDetailFlow over the given ids and collector and runs it
 * through the imported retry helper. An exception that escapes runWithRetry goes to the
 * repository's error handler, and the flow then ends without emitting anything more.
 */
package app.content

import util.retry as runWithRetry
import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import java.util.concurrent.CancellationException

internal class BlogItemDetailCollector(
    private val repository: ContentRepository,
    private val itemId: String,
    private val spaceId: String,
    private val pageId: String,
    private val shouldSubscribe: Boolean
) : suspend (FlowCollector<Response<BlogItemDetailResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<BlogItemDetailResponse>>) {
        try {
            runWithRetry(block =
            BlogItemDetailFlow(repository, itemId, spaceId, pageId, collector, shouldSubscribe)
            )
        } catch (e: Exception) {
            // Cancellation, which on the JVM includes coroutine cancellation, is not passed to the
            // error handler.
            if (e !is CancellationException) {
                repository.errorHandler.handle(e)
            }
        }
    }
}
