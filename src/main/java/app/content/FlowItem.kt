package app.content

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the blog sync's request flow (BlogSyncFlow): emits the response of one article's
 * details request, which NewsDetailCollector stores or falls back from.
 */
internal class FlowItem(
    private val repository: ContentRepository,
    private val senderId: String?,
    private val appId: String?,
    private val id: String,
    private val cached: Boolean
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>) {
        p1.emit(repository.api.getArticleDetails("blog", senderId, appId, id, "*"))
    }
}
