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

/** Job 25, first half: viewed entities are stored in analytics_data under the session, one row per entity, for the upload. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTrackerTest {

    @Test
    fun savesViewedEntitiesUnderTheAnalyticsSession() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val preferences = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        preferences.rxPreferences.getString("KEY_COYO_ANALYTICS_SESSION_ID").set("s-1")
        val server = MockWebServer()
        val api = Retrofit.Builder().baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
        val tracker = AnalyticsTracker(Dispatchers.IO, database, preferences, ErrorHandler(), api, object : FeedRepositoryListener {})

        tracker.saveAnalyticsEvent("post-1", 1000L, 5000L, AnalyticsEventType.TIMELINE_ITEM, AnalyticsContextType.STREAM)
        tracker.saveAnalyticsEvent("post-1", 1000L, 9000L, AnalyticsEventType.TIMELINE_ITEM, AnalyticsContextType.STREAM)
        tracker.saveAnalyticsEvent("page-1", 2000L, 3000L, AnalyticsEventType.PAGE, null)

        val rows = mutableListOf<String>()
        database.query("SELECT id, `to`, eventType, context, session, sentToServer FROM analytics_data ORDER BY id", null).use {
            while (it.moveToNext()) {
                rows += (0..5).joinToString("|") { i -> it.getString(i) ?: "null" }
            }
        }
        assertEquals(listOf("page-1|3000|PAGE|null|s-1|0", "post-1|9000|TIMELINE_ITEM|STREAM|s-1|0"), rows)
        server.shutdown()
        database.close()
    }
}
