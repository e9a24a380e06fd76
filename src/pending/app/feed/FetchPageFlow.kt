package app.feed

import app.community.Result
import app.flow.FlowEmitAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The stored widgets of a parent, emitted as a SuccessResult holding the list, as a mode 0
 * PageFetchCollector emits them: the owner is the entity when one is given, else the app or page,
 * and only rows stored with the same suffix are read (WidgetListFlow).
 */
suspend fun FlowCollector<Result>.FetchPageFlow(
    repository: WidgetRepository,
    appOrPageId: String,
    entityOwnerId: String?,
    entityType: String?,
    entityId: String?,
    suffix: Int?,
) {
    emitAll(FlowEmitAdapter(WidgetListFlow(repository, entityId, appOrPageId, suffix, entityOwnerId, entityType), 23))
}
