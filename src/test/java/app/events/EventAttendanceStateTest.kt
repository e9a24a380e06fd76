/*
 * Parses event details JSON with Moshi and converts the result with toEvent. It checks that the
 * reply's status string becomes the matching EventStatus and that a null status stays null. The
 * details helper varies only the status field, quoting it when present and writing a JSON null
 * otherwise. The attending count, and the visibility name passed to toEvent, carry over unchanged.
 */
package app.events

import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.model.receive.EventDetailsResponse
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EventAttendanceStateTest {

    private val adapter = Moshi.Builder().build().adapter(EventDetailsResponse::class.java)

    private fun details(status: String?) = adapter.fromJson(
        """{"id":"e1","slug":"summer","typeName":"event","created":1,"modified":2,
           "displayNameInitials":"SF","displayName":"Summer fest","color":"#fff","imageUrls":null,
           "deleted":false,"description":"","startDate":"2024-07-01T10:00:00","endDate":"2024-07-01T18:00:00",
           "timezone":"UTC","fullDay":false,"showParticipants":true,"requestDefiniteAnswer":false,
           "attendingCount":3,"host":null,"public":true,"status":${status?.let { "\"$it\"" } ?: "null"},
           "_permissions":{"accessTimeline":true}}"""
    )!!.toEvent("public")

    @Test
    fun theUsersReplyComesOverAsTheEventsStatusAndNoReplyLeavesItUnset() {
        assertEquals(EventStatus.ATTENDING, details("ATTENDING").status)
        assertEquals(EventStatus.NOT_ATTENDING, details("NOT_ATTENDING").status)
        assertEquals(EventStatus.MAYBE_ATTENDING, details("MAYBE_ATTENDING").status)
        val unanswered = details(null)
        assertNull(unanswered.status)
        assertEquals(3, unanswered.attendingCount)
        // visibilityName comes from the argument given to toEvent, not from the JSON.
        assertEquals("public", unanswered.visibilityName)
    }
}
