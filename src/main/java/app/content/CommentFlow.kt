/*
 * Runs one CommentLoader pass through runSafely, so a single comment is fetched, stored and
 * emitted to the given collector. Any exception other than cancellation that escapes goes to the
 * repository's error handler instead of propagating.
 */
package app.content

import util.retry as runSafely
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import ue.CommentRepository

internal class CommentFlow(
    private val repository: CommentRepository,
    private val id: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        try {
            runSafely {
                CommentLoader(repository, id, collector)()
            }
        } catch (e: Exception) {
            // Cancellation ends the load quietly; everything else is reported
            if (e !is CancellationException) {
                repository.errorHandler.handle(e)
            }
        }
    }
}
