/*
 * Wraps one AppsByPageFlow run for a page in runSafely and sends any exception other than
 * cancellation to the repository's error handler. Because it implements the suspend function type,
 * an instance can be passed wherever such a function of a collector is expected.
 */
package app.content

import app.news.FeedType
import util.retry as runSafely
import app.content.AppLanguageResolver as AppRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class PageAppsFlow(
    private val repository: AppRepository,
    private val pageId: String,
    private val mode: FeedType,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        try {
            runSafely {
                AppsByPageFlow(repository, pageId, collector, mode)()
            }
        } catch (e: Exception) {
            // Cancellation ends the load quietly; everything else is reported
            if (e !is CancellationException) {
                repository.errorHandler.handle(e)
            }
        }
    }
}
