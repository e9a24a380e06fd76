/*
 * Starts a background publish of one blog item's details in the repository's scope, then hands the
 * same item to the flow collector.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class BlogItemLaunchFlow(
    private val collector: FlowCollector<BlogItemDetailResponse>,
    private val repository: ContentRepository,
    private val response: BlogItemDetailResponse,
    private val notifyReaders: Boolean
) {
    suspend fun launchItem() {
        // Launch only starts the publisher and does not wait for it, so the emit below can run
        // before publishing finishes.
        repository.launch(block = BlogDetailPublisher(repository, response, notifyReaders, null) as suspend CoroutineScope.() -> Unit)
        collector.emit(response)
    }
}
