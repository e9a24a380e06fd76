/*
 * Three tests against an in-memory Room database, MockWebServer and a Retrofit API. The first
 * checks how viewed events are stored. The second checks how time spans are chosen and uploaded,
 * and the third checks how unsent events are uploaded by type and then marked sent. Each test
 * builds its own context, database, preferences and server and shuts them down at the end.
 */
package app.community

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.model.TimeTrackingEntity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse

/** Job 25: viewed entities are stored in analytics_data under the session; finished time spans are uploaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTrackerTest {

    @Test
    fun savesViewedEntitiesUnderTheAnalyticsSession() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Main-thread queries are allowed because the test saves and queries the database directly
        // on the test thread.
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val preferences = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        // The analytics session id is set before any save, so each stored row carries "s-1" in its
        // session column.
        preferences.rxPreferences.getString("KEY_COYO_ANALYTICS_SESSION_ID").set("s-1")
        val server = MockWebServer()
        val api = Retrofit.Builder().baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
        val tracker = AnalyticsTracker(Dispatchers.IO, database, preferences, ErrorHandler(), api, object : FeedRepositoryListener {})

        // Saving "post-1" twice leaves a single row, and the later end time of 9000 is the one
        // kept.
        tracker.saveAnalyticsEvent("post-1", 1000L, 5000L, AnalyticsEventType.TIMELINE_ITEM, AnalyticsContextType.STREAM)
        tracker.saveAnalyticsEvent("post-1", 1000L, 9000L, AnalyticsEventType.TIMELINE_ITEM, AnalyticsContextType.STREAM)
        // The null context is stored as SQL NULL, which the column-reading loop below prints as
        // "null".
        tracker.saveAnalyticsEvent("page-1", 2000L, 3000L, AnalyticsEventType.PAGE, null)

        val rows = mutableListOf<String>()
        // Ordering by id puts "page-1" before "post-1", which fixes the order of the expected
        // list.
        database.query("SELECT id, `to`, eventType, context, session, sentToServer FROM analytics_data ORDER BY id", null).use {
            while (it.moveToNext()) {
                // Reads all six columns as strings; a NULL column becomes "null" and an unsent
                // flag reads "0".
                rows += (0..5).joinToString("|") { i -> it.getString(i) ?: "null" }
            }
        }
        assertEquals(listOf("page-1|3000|PAGE|null|s-1|0", "post-1|9000|TIMELINE_ITEM|STREAM|s-1|0"), rows)
        server.shutdown()
        database.close()
    }

    @Test
    fun uploadsFinishedTimeSpansWithTheSessionToken() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val preferences = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        // The access token becomes the "Bearer tok" Authorization header checked below.
        preferences.setAccessToken("tok")
        val server = MockWebServer()
        // One response is queued because a single upload request is expected.
        server.enqueue(MockResponse())
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(CoyoApiInterface::class.java)
        val dao = database.newsRecordDao()
        // With id 0 the rows get ids 1, 2 and 3; only id 1, the 1000–5000 span, appears in the
        // uploaded body, so the 1000–2000 span and the one ending at 0 are left out by
        // getLongTimeEntries.
        dao.insert(TimeTrackingEntity(0, 1000L, 5000L))
        dao.insert(TimeTrackingEntity(0, 1000L, 2000L))
        dao.insert(TimeTrackingEntity(0, 7000L, 0L))
        val sync = TimeTrackingSync(dao, preferences, ErrorHandler(), api, TokenRepository(preferences), Dispatchers.IO)

        // The entries are read and uploaded inside runBlocking, and the upload receives them as an
        // ArrayList.
        runBlocking { sync.saveTimeEntries(ArrayList(sync.getLongTimeEntries())) }

        val request = server.takeRequest()
        assertEquals("/api/time-tracking", request.path)
        assertEquals("Bearer tok", request.getHeader("Authorization"))
        assertEquals("""{"timeEntries":[{"id":1,"startTime":1000,"endTime":5000}]}""", request.body.readUtf8())
        server.shutdown()
        database.close()
    }

    @Test
    fun uploadsUnsentEventsByTypeAndMarksThemSent() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val preferences = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        // The user id becomes part of both upload paths, /api/analytics/u-1/reached and
        // /api/analytics/u-1/visited.
        preferences.setUserId("u-1")
        val server = MockWebServer()
        // Two responses are queued, one for each upload request, taken below in the order reached
        // then visited.
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(CoyoApiInterface::class.java)
        val tracker = AnalyticsTracker(Dispatchers.IO, database, preferences, ErrorHandler(), api, object : FeedRepositoryListener {})
        tracker.saveAnalyticsEvent("post-1", 1000L, 5000L, AnalyticsEventType.TIMELINE_ITEM, AnalyticsContextType.STREAM)
        tracker.saveAnalyticsEvent("page-1", 2000L, 3000L, AnalyticsEventType.PAGE, null)

        runBlocking {
            tracker.syncEvents()
            tracker.flushEvents()
        }

        val reached = server.takeRequest()
        assertEquals("/api/analytics/u-1/reached", reached.path)
        val reachedBody = reached.body.readUtf8()
        // The TIMELINE_ITEM event goes to reached and the PAGE event does not, so the two event
        // types are split between the endpoints.
        assertEquals(true, reachedBody.contains("\"entityId\":\"post-1\"") && !reachedBody.contains("page-1"))
        val visited = server.takeRequest()
        assertEquals("/api/analytics/u-1/visited", visited.path)
        // The visited body is a bare JSON array of entity ids.
        assertEquals("[\"page-1\"]", visited.body.readUtf8())
        // After both uploads every stored row is marked sent, so the count is 2.
        database.query("SELECT COUNT(*) FROM analytics_data WHERE sentToServer = 1", null).use {
            it.moveToFirst()
            assertEquals(2, it.getInt(0))
        }
        server.shutdown()
        database.close()
    }
}
