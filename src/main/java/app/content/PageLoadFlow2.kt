/*
 * Runs one PageLoadTask pass for a community and page inside runSafely and reports any exception
 * other than cancellation to the repository's error handler rather than rethrowing it.
 */
package app.content

import util.retry as runSafely
import app.content.AppLanguageResolver as AppRepository
import app.content.CreateAppFlow as PageLoadTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class PageLoadFlow2(
    private val repository: AppRepository,
    private val communityId: String,
    private val pageId: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * The collector is handed to the task, which emits into it directly, and this class emits
     * nothing itself.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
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
