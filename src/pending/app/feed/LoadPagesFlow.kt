package app.feed

import app.community.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of AppUtils.observeWidgets' flow. The constructor keeps the order AppUtils passes the
 * captured values in: layout suffix, repository, the ids the stored widgets are read with
 * (appOrPageId, entityOwnerId, entityType, entityId, suffix), then the widget layout's parent, type
 * name, parent type, language (the layout variant) and target, and last the (unused) continuation.
 *
 * The layout itself is fetched by WidgetLayoutRemoteDataSource.getWidgetLayout(typeName,
 * layoutParentId, parentType, layoutSuffix, targetId, appLang) and stored through
 * WidgetSyncCollector and SavePagesFlow (PageFetchCollector/PostFetchCollector); those files do
 * not compile yet, so the layout values are kept here but this flow emits the stored widgets only.
 */
class LoadPagesFlow(
    private val layoutSuffix: Int?,
    private val repository: WidgetRepository,
    private val appOrPageId: String,
    private val entityOwnerId: String?,
    private val entityType: String?,
    private val entityId: String?,
    private val suffix: Int?,
    private val layoutParentId: String,
    private val typeName: String,
    private val parentType: String,
    private val appLang: String?,
    private val targetId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Result>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result>) {
        collector.FetchPageFlow(repository, appOrPageId, entityOwnerId, entityType, entityId, suffix)
    }
}
