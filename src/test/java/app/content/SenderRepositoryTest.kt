/*
 * Calls SenderRepository.loadHomepage twice against a MockWebServer that has two different
 * homepage replies queued. It then reads the homepage table of an in-memory Room database with raw
 * SQL. Only the second homepage's row should remain. The repository gets its DAOs from that same
 * database and an Unconfined dispatcher, so each load finishes before the next line runs.
 */
package app.content

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.error.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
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

/** The homepage loaded from the backend replaces the cached one in the memory database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SenderRepositoryTest {

    /**
     * Builds homepage JSON whose name, slug and displayName derive from the id; for example, h2
     * gives displayName Home h2.
     */
    private fun homepage(id: String) = """{"id":"$id","name":"n$id","slug":"s$id","typeName":"page","visibility":"PUBLIC","displayName":"Home $id"}"""

    @Test
    fun loadedHomepageReplacesTheCachedOne() = runBlocking {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(homepage("h1")))
        server.enqueue(MockResponse().setBody(homepage("h2")))
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CoyoMemoryDatabase::class.java)
            .allowMainThreadQueries().build()
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(CoyoApiInterface::class.java)
        val repository = SenderRepository(api, ErrorHandler(), database.homepageDao(), database.pollAnswerDao(),
            database.newsSourceDao(), database.videoPreviewDao(), Dispatchers.Unconfined)

        repository.loadHomepage()
        repository.loadHomepage()

        // Only the first recorded request's path is checked.
        assertEquals("/api/homepage", server.takeRequest().path)
        val cursor = database.query("SELECT id, displayName FROM homepage", null)
        // Each row is rendered as id/displayName until moveToNext returns false, which ends the
        // sequence.
        val rows = generateSequence { if (cursor.moveToNext()) cursor.getString(0) + "/" + cursor.getString(1) else null }.toList()
        cursor.close()
        // A single h2 row means the earlier h1 row was removed, not kept alongside the new one.
        assertEquals(listOf("h2/Home h2"), rows)
        database.close()
        server.shutdown()
    }
}
