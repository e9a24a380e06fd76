/*
 * Checks Moshi's adapter for TimelineDataResponse: unknown keys are skipped, a round trip keeps
 * the value, and absent keys differ from explicit nulls.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class TimelineDataResponseJsonTest {

    private val adapter = Moshi.Builder().build().adapter(TimelineDataResponse::class.java)

    @Test
    fun timelineItemDataRoundTrips() {
        val data = adapter.fromJson("""{"message":"Hello","edited":true,"other":1}""")
        assertEquals(TimelineDataResponse("Hello", true), data)
        assertEquals(data, adapter.fromJson(adapter.toJson(data)))
    }

    @Test
    fun absentKeysTakeDefaultsWhileExplicitNullsStay() {
        // Absent keys take the defaults: an empty message and edited false.
        assertEquals(TimelineDataResponse("", false), adapter.fromJson("{}"))
        // Explicit nulls are kept as null, so the defaults apply only when a key is missing.
        assertEquals(TimelineDataResponse(null, null), adapter.fromJson("""{"message":null,"edited":null}"""))
    }
}
