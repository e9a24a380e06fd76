/*
 * Checks end to end that ChatRepository.sendMessage posts a message over HTTP and writes the
 * server's answer into Room. A MockWebServer replays one canned reply. Retrofit, with a Moshi
 * converter and an RxJava2 call adapter, points at that server. An in-memory Room database backs
 * both MessageStore and ChannelRepository, and SharedPreferences back the session. After the call
 * the test checks the recorded request's path and JSON body, then looks up the stored row by the
 * server id that the reply carried.
 */
package app.content

import app.di.WebSocketServiceConnection
import org.mockito.Mockito.mock
import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.channel.MessageWithUploads
import app.contact.sync.ChannelRepository
import app.contact.sync.MessageStore
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.image.UuidGenerator
import app.model.DeliveryState
import app.model.Message
import app.sync2.PreviewStatusRepository
import com.quaranix.messenger.android.io.adapter.NotificationTypeAdapter
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import syncmarker.SyncMarkerDaoFactory

/** A sent message is posted to its channel and stored as the server's delivered copy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRepositoryTest {

    @Test
    fun sentMessageIsPostedAndStoredAsDelivered() = runBlocking {
        val server = MockWebServer()
        // The reply gives server id s1 and echoes clientMessageId m1, so the stored row is found
        // by s1 while the returned message keeps the local id m1.
        server.enqueue(MockResponse().setBody("""{"id":"s1","channelId":"ch","created":5,"clientMessageId":"m1",
            "data":{"message":"hi"},"author":{"id":"u1","displayName":"Ann"}}"""))
        val context = ApplicationProvider.getApplicationContext<Application>()
        // allowMainThreadQueries lets the DAO calls run directly on the test thread inside
        // runBlocking, and the in-memory build means each run starts with empty tables.
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        val session = SessionPreferences(prefs, context.resources, Moshi.Builder().build())
        val store = MessageStore(database, UuidGenerator())
        // Retrofit targets the mock server's root URL, so the path asserted below is exactly the
        // endpoint path the API interface builds.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(NotificationTypeAdapter()).build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(CoyoApiInterface::class.java)
        // ChannelRepository and PreviewStatusRepository share the repository's database,
        // preferences, session and store; the websocket connection is a bare Mockito mock and
        // Dispatchers.Unconfined runs their coroutines in place.
        val repository = ChatRepository(session, api, store,
            ChannelRepository(database, SyncMarkerDaoFactory(prefs), session, store),
            PreviewStatusRepository(context, api, session, Dispatchers.Unconfined, ErrorHandler(), mock(WebSocketServiceConnection::class.java)), ErrorHandler())

        // The local message has created 1 while the server reply says created 5, and the uploads
        // list is empty.
        val saved = repository.sendMessage(MessageWithUploads(Message(id = "m1", channelId = "ch", message = "hi", created = 1L), emptyList<Any>()))

        // takeRequest returns the first recorded request, which here is the only call made.
        val request = server.takeRequest()
        assertEquals("/api/channels/ch/messages", request.path)
        assertTrue(request.body.readUtf8().contains("\"message\":\"hi\""))
        assertEquals("m1", saved.id)
        val stored = database.messageDao().findByServerId("s1")
        // The row found by server id s1 carries DELIVERED and the text from the reply.
        assertEquals(DeliveryState.DELIVERED, stored.syncingState)
        assertEquals("hi", stored.message)
        database.close()
        server.shutdown()
    }
}
