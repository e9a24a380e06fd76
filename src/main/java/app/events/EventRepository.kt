/*
 * Contract for loading an event, its participants and the events attended, for changing
 * participation status and for turning a status into text; every call except statusLabel suspends,
 * and the single-result loads may return null.
 */
package app.events

import app.model.Event
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.EventsParticipantsResponse

/**
 * The events the screens read and change, written from EventRepositoryImpl's overrides.
 */
interface EventRepository {
    suspend fun fetchEvent(eventIdOrSlug: String?): Event?

    suspend fun fetchParticipants(eventId: String): ContentResponse<EventsParticipantsResponse>?

    fun statusLabel(status: EventStatus?): String

    suspend fun fetchAttendingEvents(): List<Event>

    suspend fun updateParticipationStatus(event: Event, status: EventStatus): Event?
}
