package app.content

import app.util.runSafely
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps one PageLoadTask run so that a failure is reported through the repository's error handler
 * rather than thrown to the collector.
 */
internal class PageLoadFlow2(
    private val repository: AppRepository,
    private val communityId: String,
    private val pageId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        try {
            runSafely {
                PageLoadTask(repository, communityId, pageId, collector)()
            }
        } catch (e: Exception) {
            // Cancellation ends the load quietly; everything else is reported
            if (e !is CancellationException) {
                repository.errorHandler.handle(e)
            }
        }
    }
}
