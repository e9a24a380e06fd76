/*
 * Loads the event named by the view model's eventIdOrSlug and publishes it through statusMessage.
 * It then reports a visit_event analytics event with the invitation status, the visibility, and
 * whether the event is past, present or future. When the fetch returns null, isLoading is posted
 * true and nothing is tracked.
 */
package app.events

import app.image.AnalyticsParams
import com.quaranix.messenger.android.feature.events.EventDetailViewModel
import com.quaranix.messenger.android.io.model.EventStatus
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Loads the event for an [EventDetailViewModel] and fires the `visit_event` analytics event.
 */
class EventVisitTracker(private val viewModel: EventDetailViewModel) {

    suspend fun track() {
        val event = (viewModel.eventRepository as EventRepositoryImpl)
            .fetchEvent(viewModel.eventIdOrSlug)
        if (event == null) {
            viewModel.isLoading.postValue(true)
            return
        }
        viewModel.statusMessage.postValue(event)

        viewModel.mixpanelManager.track(
            "visit_event",
            AnalyticsParams.toProperties(
                mapOf(
                    "eventId" to event.id,
                    "invitationStatus" to when (event.status) {
                        // Any status other than these four is reported as "not invited".
                        EventStatus.ATTENDING -> "attending"
                        EventStatus.PENDING -> "invited"
                        EventStatus.NOT_ATTENDING -> "declined"
                        EventStatus.MAYBE_ATTENDING -> "maybe"
                        else -> "not invited"
                    },
                    "visibility" to if (event.isPublic) "public" else "private",
                    "simplifiedEventTimeLag" to when {
                        // The checks run in order, so an ended event is "past" before isOngoing is
                        // asked. startDate is parsed only when neither holds, and it must then be
                        // ISO local date-time text. An event that matches none of the checks is
                        // reported as an empty string.
                        event.hasEnded() -> "past"
                        event.isOngoing() -> "present"
                        LocalDateTime.now().isBefore(
                            LocalDateTime.parse(
                                event.startDate,
                                DateTimeFormatter.ISO_LOCAL_DATE_TIME
                            )
                        ) -> "future"
                        else -> ""
                    }
                )
            )
        )
    }
}
