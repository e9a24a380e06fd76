package app.events

import com.quaranix.messenger.android.feature.events.EventDetailViewModel
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.UserRole

/**
 * Fetches the participants of an event for an [EventDetailViewModel] and publishes
 * the attending and admin lists from the returned page.
 */
class EventParticipantsLoader(
    private val viewModel: EventDetailViewModel,
    private val eventId: String
) {

    suspend fun load() {
        // A null result leaves both lists unchanged.
        val participants = (viewModel.eventRepository as EventRepositoryImpl)
            .fetchParticipants(eventId) ?: return
        // Both lists are filtered from the content of the returned page only.
        viewModel.attendingList.postValue(
            participants.content.filter { it.status == EventStatus.ATTENDING }
        )
        viewModel.waitingList.postValue(
            participants.content.filter { it.role == UserRole.ADMIN }
        )
    }
}
