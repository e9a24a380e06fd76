/*
 * Replaces the stored widgets under the first item's parentId with the given list, then emits that
 * list.
 */
package app.feed

import app.model.Widget
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<Widget>>.SavePagesFlow(
    pagingResult: List<Widget>,
    repository: WidgetRepository
) {
    // An empty list deletes nothing but is still inserted and emitted.
    if (pagingResult.isNotEmpty()) {
        val parentId = pagingResult.firstOrNull()?.parentId.orEmpty()
        repository.widgetDao.deleteWidgets(parentId)
    }

    repository.widgetDao.insertWidgets(pagingResult)
    emit(pagingResult)
}
