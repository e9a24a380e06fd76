/*
 * Emits a loading state first, then runs AttachmentFetchCollector for the id under withRetry,
 * which emits into this flow. Cancellation ends the flow silently. Any other exception is reported
 * and emitted as an ErrorMessageResult carrying its message, or an empty string when it has none.
 */
package app.community

import app.util.withRetry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CommunityLoadFlow(
    private val repository: AttachmentRepository,
    private val id: String
) {
    fun run(): Flow<Result> {
        return flow<Result> {
            emit(FileStateLoading(null, null))
            try {
                withRetry { AttachmentFetchCollector(repository, id, this@flow).run() }
            } catch (e: Exception) {
                if (e is CancellationException) return@flow
                repository.errorHandler.handle(e)
                emit(ErrorMessageResult(e.localizedMessage ?: ""))
            }
        }
    }
}
