/*
 * Tests that the channel sync stores every served channel, including a deleted one, emits only the
 * live ones and records the update ids it reached. A mock server serves one page with a live and a
 * deleted channel, then an empty page. The repository keeps rows in an in-memory database and sync
 * markers in shared preferences. The test drains the subscription, then checks the emitted page,
 * the channel table, the marker and the two request paths in order.
 */
package app.sync2

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.contact.sync.ChannelRepository
import app.contact.sync.MessageStore
import app.database.converter.SessionPreferences
import app.image.UuidGenerator
import app.model.Channel2
import com.quaranix.messenger.android.io.adapter.NotificationTypeAdapter
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import syncmarker.ChannelSyncMarker
import syncmarker.SyncMarkerDaoFactory

/** The channel sync stores the channels that the backend serves and records the update ids it reached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelSyncRepositoryTest {

    /**
     * Builds a single page that is first and last; an empty string gives an empty content array.
     */
    private fun page(content: String) = MockResponse().setBody("""{"content":[$content],"first":true,"last":true,"totalPages":1}""")

    @Test
    fun syncedChannelsAreStoredWithTheirMarker() = runBlocking {
        val server = MockWebServer()
        // c1 (update id 5) is live with one admin member and two unread messages; c2 (update id 7)
        // is flagged deleted and has no members.
        server.enqueue(page("""
            {"id":"c1","updatedId":5,"name":"Crane team","type":"GROUP","updated":1000,
             "members":[{"user":{"id":"u2","displayName":"Ben"},"role":"ADMIN","active":true,"unreadCount":2}]},
            {"id":"c2","updatedId":7,"name":"Old shift","type":"GROUP","updated":2000,"deleted":true,"members":[]}
        """))
        // Answers the backward request sent after the forward page.
        server.enqueue(page(""))
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        val session = SessionPreferences(prefs, context.resources, Moshi.Builder().build())
        // Markers live in the same preferences file as the session, so the marker read back below
        // comes from that file.
        val channels = ChannelRepository(database, SyncMarkerDaoFactory(prefs), session, MessageStore(database, UuidGenerator()))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(NotificationTypeAdapter()).build()))
            .build().create(CoyoApiInterface::class.java)

        val pages = ChannelSyncRepository(channels, api, Dispatchers.IO, session).subscribe(Job())
            .let { channel -> buildList { for (p in channel) add(p) } }

        // Only c1 is emitted: the deleted c2 does not appear in the page handed to subscribers.
        assertEquals(listOf("c1"), pages[0].map { (it as Channel2).id })
        // The table still holds both channels, so the deleted one is stored even though it is not
        // emitted.
        database.query("SELECT id FROM channel ORDER BY id", null).use { cursor ->
            assertEquals(listOf("c1", "c2"), generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList())
        }
        // 7 is the highest update id served (the deleted c2) and 5 is c1's, the same id the
        // backward request uses as its bound.
        assertEquals(ChannelSyncMarker(7, 5), channels.getSyncMarker())
        assertEquals("/api/channels/mentions-and-subscribed?direction=FORWARD", server.takeRequest().path)
        // The second request reads backward up to id 5.
        assertEquals("/api/channels/mentions-and-subscribed?toId=5&direction=BACKWARD", server.takeRequest().path)
        database.close()
        server.shutdown()
    }
}
