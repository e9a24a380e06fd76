/*
 * Serves event data by calling the remote API and copying fetched event details into the in-memory
 * database. A detail fetch reads the cached row first so that its visibilityName carries over into
 * the refreshed event. A status update reuses the detail fetch to return the server's updated
 * event. Failed responses become null, or an empty list for attending events. Status labels come
 * from the translations repository, and the bottom-sheet options reuse those labels.
 */
package app.events

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.EventsParticipantsResponse
import com.quaranix.messenger.android.io.model.send.EventStatusRequest
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import app.model.BottomSheetItem
import app.model.Event
import app.community.TranslationsRepository
import app.ui.ViewBindings

class EventRepositoryImpl(
    private val apiInterface: CoyoApiInterface,
    val memoryDatabase: CoyoMemoryDatabase,
    private val translationsRepository: TranslationsRepository,
) : EventRepository {

    /** The API the event lists' remote mediators page from. */
    val api: CoyoApiInterface get() = apiInterface

    /**
     * The cache lookup runs before the request and passes the same value as both id and slug. A
     * successful response with a body is converted, keeping the cached visibilityName, and written
     * back to the cache. An unsuccessful response or a null body returns null and leaves the cache
     * untouched.
     */
    override suspend fun fetchEvent(eventIdOrSlug: String?): Event? {
        val cachedEvent = memoryDatabase.eventDao().getEvents(eventIdOrSlug, eventIdOrSlug)
        val eventDetailResponse = apiInterface.getEventDetails(eventIdOrSlug)
        if (eventDetailResponse.isSuccessful) {

            return eventDetailResponse.body()?.toEvent(
                cachedEvent?.visibilityName
            )?.also { event ->
                memoryDatabase.eventDao().insertEvent(event)
            }
        }
        return null
    }

    /**
     * Requests participants sorted by display name in ascending order; any unsuccessful response
     * yields null rather than throwing.
     */
    override suspend fun fetchParticipants(eventId: String): ContentResponse<EventsParticipantsResponse>? {
        val response = apiInterface.getEventParticipants(
            id = eventId,
            sort = "displayName,ASC",
            userSearchString = "displayName",
            null,
            null,
            null,
            "status%3D"
        )
        return if (response.isSuccessful) {
            response.body()
        } else null
    }

    /**
     * Null and any status other than the three listed fall back to the reply label.
     */
    override fun statusLabel(status: EventStatus?): String = when (status) {
        EventStatus.ATTENDING -> translationsRepository.getFormatted(R.string.event_status_attending)
        EventStatus.NOT_ATTENDING -> translationsRepository.getFormatted(R.string.event_status_declined)
        EventStatus.MAYBE_ATTENDING -> translationsRepository.getFormatted(R.string.event_status_maybe)
        else -> translationsRepository.getFormatted(R.string.event_status_reply_label)
    }

    /**
     * Passes 0, 10, the attending-or-maybe participation filter and the current time formatted as
     * yyyy-MM-dd'T'HH:mm:ss. The results are not cached. A failed response, a null body or null
     * content gives an empty list.
     */
    override suspend fun fetchAttendingEvents(): List<Event> {
        val response =
            apiInterface.fetchEvents(0,
                "participationStatus=ATTENDING&participationStatus=MAYBE_ATTENDING",
                10,
                ViewBindings.formatNow("yyyy-MM-dd'T'HH:mm:ss")
            )
        val responseBody = if (response.isSuccessful) {
            response.body()
        } else null
        val events = responseBody?.content?.map { eventResponse ->
            eventResponse.toEvent()
        } ?: emptyList()
        return events
    }

    override suspend fun updateParticipationStatus(
        event: Event,
        status: EventStatus,
    ): Event? {
        val body = EventStatusRequest(status = status.name)
        val response = apiInterface.updateEventStatus(
            id = event.id,
            body = body
        )
        // After a successful update the event is fetched again, so both the caller and the cache
        // get the server's current state. Either a failed update or a failed re-fetch returns
        // null.
        return if (response.isSuccessful) {
            fetchEvent(eventIdOrSlug = event.id)
        } else null
    }

    fun statusOptions(isEventMaybeParticipationDisabled: Boolean): MutableList<BottomSheetItem> {
        val attendingItem = BottomSheetItem(
            statusLabel(EventStatus.ATTENDING),
            EventStatus.ATTENDING,
            R.drawable.ic_check_circle_outlined,
        )
        val declineItem = BottomSheetItem(
            statusLabel(EventStatus.NOT_ATTENDING),
            EventStatus.NOT_ATTENDING,
            R.drawable.ic_cross_circle_outlined,
        )
        val maybeAttendingItem = BottomSheetItem(
            statusLabel(EventStatus.MAYBE_ATTENDING),
            EventStatus.MAYBE_ATTENDING,
            R.drawable.ic_question_mark_circle_outlined,
        )

        val list = mutableListOf(
            attendingItem,
            declineItem,
            maybeAttendingItem,
        )
        // With the maybe option disabled, the sheet offers only attending and then decline.
        if (isEventMaybeParticipationDisabled) {
            list.remove(maybeAttendingItem)
        }
        return list
    }

}
