/*
 * Tests that the contact sync source stores each served contact and emits them as one page. A
 * single mock response holds two contacts and is marked last, so one request suffices. The source
 * and the repository share one marker factory and one api. After the subscription is drained, the
 * emitted ids, a stored row found by slug and the request path are checked.
 */
package app.sync2

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.contact.sync.ContactSyncRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.model.Contact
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
import syncmarker.SyncMarkerDaoFactory

/** The contact sync stores the page of colleagues that the backend serves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactSyncSourceTest {

    @Test
    fun syncedContactsAreStored() = runBlocking {
        val server = MockWebServer()
        // Two contacts with update ids 7 and 8; because the page is marked last, no further
        // response is enqueued.
        server.enqueue(MockResponse().setBody("""{"content":[
            {"id":"u2","displayName":"Ben Brandt","slug":"ben","active":true,"updatedId":7},
            {"id":"u4","displayName":"Dora Diehl","slug":"dora","active":true,"updatedId":8}
        ],"first":true,"last":true,"totalPages":1}"""))
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        val markers = SyncMarkerDaoFactory(preferences)
        // A plain Moshi without extra adapters is enough for the contact payload.
        val moshi = Moshi.Builder().build()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create(moshi))
            .build().create(CoyoApiInterface::class.java)
        // The repository writes to the same in-memory database that the lookup below reads.
        val repository = ContactSyncRepository(database, SessionPreferences(preferences, context.resources, moshi), markers, api, ErrorHandler())

        val pages = ContactSyncSource(markers, api, Dispatchers.IO, repository).subscribe(Job()).let { channel -> buildList { for (p in channel) add(p) } }

        // single() also fails if the source emitted more or fewer than one page.
        assertEquals(listOf("u2", "u4"), pages.single().map { (it as Contact).id })
        // The contact is found by its slug rather than its id, so the stored row keeps the slug.
        assertEquals("Dora Diehl", (repository.contactDao.findByIdOrSlug("dora") as Contact).displayName)
        // Contacts are requested 100 per page in ascending update-id order, with nullRefId=true.
        assertEquals("/api/contacts?pageSize=100&sort=updatedId%2CASC&nullRefId=true", server.takeRequest().path)
        database.close()
        server.shutdown()
    }
}
