/*
 * Cold flow that, on each collection, reads the stored poll widgets for a channel or timeline at a
 * revision, fills in each widget's content through the repository and emits the whole list once.
 */
package app.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import selvonex.PollWidget

 class WidgetListFlow(
    private val repository: WidgetRepository,
    private val channelId: String?,
    private val timelineId: String?,
    private val revisionNumber: Int?,
    private val uniqueId: String?,
    private val objectId: String?
): Flow<List<PollWidget>> {
    override suspend fun collect(collector: FlowCollector<List<PollWidget>>) {
        // An empty or null channel id falls back to the timeline id.
        val formattedChannelId = channelId?.takeIf { it.isNotEmpty() } ?: timelineId
        val widgets = repository.widgetDao.getWidgets(formattedChannelId, revisionNumber)
        val newWidgets = mutableListOf<PollWidget>()
        widgets.forEach { widget ->
            newWidgets.add(repository.loadWidgetContent(widget, uniqueId, objectId, channelId, timelineId))
        }
        collector.emit(newWidgets)
    }
}
