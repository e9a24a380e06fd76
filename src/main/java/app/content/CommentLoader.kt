/*
 * Fetches one comment and, when the call succeeds with a body, loads its likes and saves it
 * locally, then emits the raw response.
 */
package app.content

import kotlinx.coroutines.flow.FlowCollector
import ue.CommentRepository

internal class CommentLoader(
    private val repository: CommentRepository,
    private val id: String,
    private val collector: FlowCollector<Any?>,
) {
    suspend operator fun invoke() {
        val result =
            repository.api.getSingleComment(id, "*")
        if (result.isSuccessful) {
            val response = result.body()
            if (response != null) {
                repository.loadLikes(listOf(response))
                repository.saveComments(listOf(response), null)
            }
        }
        // The response is emitted even when unsuccessful, so the collector must check isSuccessful
        // itself.
        collector.emit(result)
    }
}
