package app.events

import app.model.Event
import com.quaranix.messenger.android.feature.events.EventListViewModel
import com.quaranix.messenger.android.io.model.EventStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mirrors [EventStatusUpdateHandler] for the list screen: post the new status on the
 * IO dispatcher, then record the analytics event.
 */
class EventStatusUpdateLauncher(
    private val viewModel: EventListViewModel,
    private val event: Event,
    private val status: EventStatus
) {

    suspend fun launch() {
        // The whole block runs on the IO dispatcher, analytics included. Unlike the detail
        // handler, this one does not publish the updated event.
        withContext(Dispatchers.IO) {
            val updated = (viewModel.eventRepository as EventRepositoryImpl)
                .updateParticipationStatus(event, status)
            // Analytics fire only when the update returned a result.
            if (updated != null) {
                viewModel.mixpanelManager.trackReplyEvent(
                    event.id,
                    if (event.isPublic) "public" else "private",
                    status.getEventKey()
                )
            }
        }
    }
}
