/*
 * Checks EventRepositoryImpl against an in-memory Room database and a Mockito mock of the API
 * whose default answer dispatches on the called method's name. A cached event row is inserted
 * first, with visibility Team. fetchEvent then loads the server copy, and
 * updateParticipationStatus sends a new status. The mock records each status request and changes
 * what later detail calls return, and the assertions compare the returned events with the stored
 * row.
 */
package app.events

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.community.TranslationsRepository
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.receive.EventDetailsResponse
import com.quaranix.messenger.android.io.model.receive.ParticipationPermission
import com.quaranix.messenger.android.io.model.send.EventStatusRequest
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** An event loaded from the server lands in the memory database with its cached visibility; declining it is sent and the refetched state replaces the cached one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventRepositoryImplTest {

    @Test
    fun loadsAnEventIntoTheCacheAndDecliningUpdatesItsAttendance() = runBlocking {
        // Mutable status read by every getEventDetails answer, so a status update changes what the
        // next detail fetch returns.
        var serverStatus = EventStatus.ATTENDING
        val sent = mutableListOf<EventStatusRequest>()
        // The lambda is the mock's default answer for every method; any method it does not handle
        // returns null.
        val api = mock(CoyoApiInterface::class.java) { call ->
            when (call.method.name) {
                "getEventDetails" -> Response.success(EventDetailsResponse(
                    "e1", "summer-party", "event", 1L, 2L, "SP", "Summer party", "#fff", com.quaranix.messenger.android.io.model.receive.ImageUrls("cover.png", null), deleted = false, limitedParticipants = com.quaranix.messenger.android.io.model.receive.ParticipantsLimit(10, 3),
                    description = "", startDate = "2026-07-01T18:00:00", endDate = "2026-07-01T23:00:00", timezone = "UTC",
                    fullDay = false, showParticipants = true, requestDefiniteAnswer = false, attendingCount = 3, host = null,
                    isPublic = false, status = serverStatus, participationPermission = ParticipationPermission(true),
                ))
                "updateEventStatus" -> {
                    // The request is the second argument of updateEventStatus; its status string
                    // is turned back into an EventStatus with valueOf, which throws for an unknown
                    // name.
                    sent += call.arguments[1] as EventStatusRequest
                    serverStatus = EventStatus.valueOf(sent.last().status)
                    Response.success(Unit)
                }
                else -> null
            }
        }
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CoyoMemoryDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val repository = EventRepositoryImpl(api, database, mock(TranslationsRepository::class.java))
        // The cached row has visibility Team, attending count 0 and no status; the fetched event
        // keeps Team but takes its status and its count of 3 from the server.
        database.eventDao().insertEvent(EventDetailsResponse(
            "e1", "summer-party", "event", 1L, 1L, "SP", "Summer party", "#fff", com.quaranix.messenger.android.io.model.receive.ImageUrls("cover.png", null), deleted = false, limitedParticipants = com.quaranix.messenger.android.io.model.receive.ParticipantsLimit(10, 3),
            description = "", startDate = "", endDate = "", timezone = "UTC", fullDay = false, showParticipants = true,
            requestDefiniteAnswer = false, attendingCount = 0, host = null, isPublic = false, status = null,
            participationPermission = ParticipationPermission.EMPTY,
        ).toEvent("Team"))

        // fetchEvent is looked up by the slug summer-party, not by the id e1.
        val loaded = repository.fetchEvent("summer-party")!!
        assertEquals(listOf<Any?>(EventStatus.ATTENDING, "Team", 3), listOf(loaded.status, loaded.visibilityName, loaded.attendingCount))

        val declined = repository.updateParticipationStatus(loaded, EventStatus.NOT_ATTENDING)!!
        // single() also fails if more than one status request was sent.
        assertEquals("NOT_ATTENDING", sent.single().status)
        assertEquals(EventStatus.NOT_ATTENDING, declined.status)
        // Reading the row back through getEvents, with e1 for both arguments, shows that the new
        // status reached the database as well as the returned event.
        assertEquals(EventStatus.NOT_ATTENDING, database.eventDao().getEvents("e1", "e1").status)
        database.close()
    }
}
