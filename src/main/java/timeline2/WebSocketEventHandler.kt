/*
 * Posts an event to the view model's error event unless it is a created item that the repository
 * can load by id.
 */
package timeline2

import com.quaranix.messenger.android.io.model.receive.WebSocketResponse as WebSocketTypedEvent
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse

/*

 Websocket Event Handler 

 */

class WebSocketEventHandler(
    private val event: WebSocketTypedEvent,
    private val viewModel: TimelineViewModel
) {

    suspend operator fun invoke() {
        if (event !is WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated) {
            viewModel.errorEvent.value = event
            return
        }
        val timelineItem =
            viewModel.timelineRepository.loadTimelineItem(event.content?.id.orEmpty())
        if (timelineItem == null)
            viewModel.errorEvent.value = event
    }
}
