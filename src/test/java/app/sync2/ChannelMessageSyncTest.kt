/*
 * Tests that syncing one channel's messages stores every served message, records the update-id
 * range it reached and asks the backend in a fixed order. A mock server answers with one page of
 * two messages and then empty pages. An in-memory database backs the message store. The
 * subscription's channel is drained to the end, and then rows, marker and request paths are
 * checked.
 */
package app.sync2

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.contact.sync.MessageStore
import app.image.UuidGenerator
import app.model.MessagesSyncMarker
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

/** A channel's message sync stores the page that the backend serves and records the synced update ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelMessageSyncTest {

    /**
     * Wraps the given items in a page that is both first and last. An empty string gives an empty
     * content array, which serves as a page with no items.
     */
    private fun page(content: String) = MockResponse().setBody("""{"content":[$content],"first":true,"last":true,"totalPages":1}""")

    @Test
    fun syncedMessagesAreStoredWithTheirMarker() = runBlocking {
        val server = MockWebServer()
        // Two messages of channel c1 with update ids 3 and 4, so the recorded range and the
        // follow-up request both follow from these numbers.
        server.enqueue(page("""
            {"id":"m1","channelId":"c1","created":1000,"updatedId":3,"clientMessageId":"k1","author":{"id":"u2","displayName":"Ben"},"data":{"message":"Hi Anna"}},
            {"id":"m2","channelId":"c1","created":2000,"updatedId":4,"clientMessageId":"k2","author":{"id":"u2","displayName":"Ben"},"data":{"message":"Crane training at 9"}}
        """))
        // Empty pages answer the requests made after the first page; only the first two request
        // paths are checked below.
        server.enqueue(page(""))
        server.enqueue(page(""))
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CoyoDatabase::class.java)
            .allowMainThreadQueries().build()
        val store = MessageStore(database, UuidGenerator())
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(NotificationTypeAdapter()).build()))
            .build().create(CoyoApiInterface::class.java)

        // Collecting with a for loop ends only when the sync closes its channel, so the test also
        // relies on the sync closing it after its last page.
        val pages = ChannelMessageSync(store, api, Dispatchers.IO, "c1").subscribe(Job()).let { channel -> buildList { for (p in channel) add(p) } }

        assertEquals(2, pages[0].size)
        assertEquals("Crane training at 9", database.messageDao().findByServerId("m2").message)
        // The marker holds 3 and 4, the lowest and highest update ids served, for channel c1.
        assertEquals(MessagesSyncMarker(3, 4, "c1"), store.findChannel("c1"))
        // The first request reads newest first by update id; %2C is the encoded comma of the sort
        // parameter.
        assertEquals("/api/channels/c1/messages?size=200&sort=updatedId%2CDESC", server.takeRequest().path)
        // The second request reads forward from update id 4, the highest one stored.
        assertEquals("/api/channels/c1/messages?size=200&sort=updatedId%2CASC&afterUpdatedId=4", server.takeRequest().path)
        database.close()
        server.shutdown()
    }
}
