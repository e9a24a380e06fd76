package app.events

import com.quaranix.messenger.android.feature.events.EventDetailViewModel
import com.quaranix.messenger.android.io.model.EventStatus
import app.model.Event

/**
 * Carries out the side effects of the detail screen status-change flow:
 * posts the new status, records the analytics event and publishes the updated event.
 */
class EventStatusUpdateHandler(
    private val viewModel: EventDetailViewModel,
    private val event: Event,
    private val status: EventStatus
) {

    suspend fun handle() {
        // When the update returns null, no analytics are sent and the published event stays
        // unchanged.
        val updated = (viewModel.eventRepository as EventRepositoryImpl)
            .updateParticipationStatus(event, status) ?: return
        // Visibility and status key come from the original event and the requested status, not
        // from the returned event.
        viewModel.mixpanelManager.trackReplyEvent(
            event.id,
            if (event.isPublic) "public" else "private",
            status.getEventKey()
        )
        viewModel.statusMessage.postValue(updated)
    }
}
