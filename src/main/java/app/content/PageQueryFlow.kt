/*
 * Runs one PageQueryTask pass for a page inside runSafely, letting the task emit into the caller's
 * collector. Any exception other than cancellation goes to the repository's error handler rather
 * than being rethrown.
 */
package app.content

import util.retry as runSafely
import app.content.PageLoadFlow as PageQueryTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class PageQueryFlow(
    private val item: PageRepository,
    private val pageId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        try {
            runSafely {
                PageQueryTask(item, pageId, collector)()
            }
        } catch (e: Exception) {
            // Cancellation ends the query quietly; everything else is reported
            if (e !is CancellationException) {
                item.errorHandler.handle(e)
            }
        }
    }
}
