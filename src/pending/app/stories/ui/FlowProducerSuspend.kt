/*
 * Builds a cold flow whose body is LinkPreviewFlow, fed with a supplied repository and a request's
 * URL.
 */
package app.stories.ui

import app.content.FeaturedPostRepository
import app.content.LinkPreviewFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FlowProducerSuspend(
    val repositorySupplier: () -> Any?,
    val request: PreviewRequest,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Flow<Any?> {
        // Throws ClassCastException unless the supplier returns a FeaturedPostRepository and the
        // request is a UrlPreviewRequest.
        val repository = repositorySupplier() as FeaturedPostRepository
        val url = (request as UrlPreviewRequest).url
        val source = flow(LinkPreviewFlow(url, repository, null) as suspend FlowCollector<Any?>.() -> Unit)
        return source
    }
}
