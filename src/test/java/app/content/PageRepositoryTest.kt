/*
 * Drives PageRepository through loading pages, subscribing and unsubscribing. Four replies are
 * queued on a MockWebServer in call order: the page list, the user's subscriptions, the subscribe
 * answer and an empty unsubscribe answer. Pages land in an in-memory Room database, and the page
 * table is read back with raw SQL after each step. The recorded requests are checked at the end
 * for their paths, their methods and the JSON body of the subscribe call.
 */
package app.content

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.Page
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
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

/** Job 13: the pages are listed with their subscription state, then one is subscribed and unsubscribed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageRepositoryTest {

    @Test
    fun listsPagesThenSubscribesAndUnsubscribes() = runBlocking {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"content":[
            {"id":"pg1","slug":"hr","displayName":"Human Resources","userSubscriptionsCount":3},
            {"id":"pg2","slug":"it","displayName":"IT Service Desk","userSubscriptionsCount":1}]}"""))
        // Only pg2 has a subscription in this reply, so the loaded list marks pg2 as subscribed
        // and pg1 as not.
        server.enqueue(MockResponse().setBody("""[{"userId":"u1","senderId":"pg2","targetId":"pg2","targetType":"page","autoSubscribe":false}]"""))
        server.enqueue(MockResponse().setBody("""{"senderId":"pg1","targetId":"pg1","targetType":"page","userId":"u1","autoSubscribe":false}"""))
        // Empty 200 reply for the DELETE issued by unsubscribe.
        server.enqueue(MockResponse())
        val context = ApplicationProvider.getApplicationContext<Application>()
        val memory = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val session = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        // Must precede the repository calls, because the user id goes into every subscription path
        // asserted at the end.
        session.setUserId("u1")
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(CoyoApiInterface::class.java)
        val repository = PageRepository(api, session, ErrorHandler(), memory.pageDao(), memory.pageAppDao(), Dispatchers.Unconfined)
        // Each row becomes id:subscribed:count, with the subscribed flag read as an int, so true
        // shows as 1 and false as 0.
        fun stored() = memory.query("SELECT id, subscribed, userSubscriptionsCount FROM page ORDER BY id", arrayOf<Any?>())
            .use { c -> generateSequence { if (c.moveToNext()) "${c.getString(0)}:${c.getInt(1)}:${c.getLong(2)}" else null }.toList() }

        // Issues the page request and then the subscriptions request for the returned page ids.
        val pages = repository.loadPages(0, Page.Companion.PageLocalType.ALL, 20)
        assertEquals(listOf("pg1:false", "pg2:true"), pages.map { "${it.pageId}:${it.subscribed}" })
        assertEquals(listOf("pg1:0:3", "pg2:1:1"), stored())

        assertEquals(true, repository.subscribe(pages[0]))
        // Subscribing pg1 flips its flag to 1 and raises its count from 3 to 4, while pg2 stays
        // untouched.
        assertEquals(listOf("pg1:1:4", "pg2:1:1"), stored())
        assertEquals(true, repository.unsubscribe(pages[1]))
        // Unsubscribing pg2 sets its flag to 0 and lowers its count from 1 to 0.
        assertEquals(listOf("pg1:1:4", "pg2:0:0"), stored())

        server.takeRequest()
        // Both page ids go into one comma-joined targetIds parameter, with the comma URL-encoded
        // as %2C.
        assertEquals("/api/users/u1/subscriptions?targetIds=pg1%2Cpg2", server.takeRequest().path)
        server.takeRequest().let {
            assertEquals("POST /api/users/u1/subscriptions", "${it.method} ${it.path}")
            // The body holds only sender, target and type; the userId and autoSubscribe fields
            // seen in the reply are not sent.
            assertEquals("""{"senderId":"pg1","targetId":"pg1","targetType":"page"}""", it.body.readUtf8())
        }
        // The unsubscribe DELETE names the target pg2 in its path.
        assertEquals("DELETE /api/users/u1/subscriptions/pg2", server.takeRequest().let { "${it.method} ${it.path}" })
        memory.close()
        server.shutdown()
    }
}
