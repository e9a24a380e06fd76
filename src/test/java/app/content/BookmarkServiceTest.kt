/*
 * Checks BookmarkService against a MockWebServer whose dispatcher acts as a small stateful
 * backend. Posting a bookmark adds a canned saved item to a list, the saved-items endpoint returns
 * that list as one page, and deleting b1 empties it. The test posts the bookmark through the API
 * directly, loads the bookmarks through the service, then removes one and loads again. The
 * story-target and read-confirmation paths get fixed empty answers, and any other path gets a 404.
 */
package app.content

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.io.adapter.NotificationTypeAdapter
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.BookmarkHeader
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** A bookmarked post shows among the saved items, and removing it leaves none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookmarkServiceTest {

    /**
     * Shared by the dispatcher and the test. It holds the JSON of each bookmarked item, so later
     * saved-items requests see it.
     */
    private val saved = mutableListOf<String>()

    /**
     * One saved bookmark wrapping timeline post p1 by Ann with the message Hello. The assertions
     * read the post's targetId and message.
     */
    private val item = """{"id":"b1","created":1,"modified":1,"userId":"u1","targetId":"p1","targetType":"timeline-item",
        "note":null,"targetContainer":{"item":{"targetStatus":"OK","targetData":{"id":"p1","created":2,
        "author":{"id":"u2","slug":"ann","created":1,"modified":1,"displayName":"Ann","displayNameInitials":"A",
        "color":null,"public":true,"imageUrls":{"cover":null,"avatar":null},"typeName":"user","externalWorkspaceMember":false},
        "data":{"message":"Hello"},"recipients":[],"itemType":"post","attachments":[],"remoteReference":"r1"}},"share":null}}"""

    /**
     * The branches are tried in order, so the exact POST match comes before the prefix checks. The
     * recorded path includes its query string, which is why startsWith is used.
     */
    private val backend = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = when {
            request.method == "POST" && request.path == "/api/bookmarks" -> {
                saved.add(item)
                MockResponse().setBody("""{"id":"b1","userId":"u1","targetId":"p1","targetType":"timeline-item","created":1,"modified":1}""")
            }
            // Builds one page from what is in saved. After the POST it holds one item. After the
            // delete it holds an empty content list with totalElements 0.
            request.path!!.startsWith("/api/bookmarks/saved") -> MockResponse().setBody(
                """{"content":[${saved.joinToString(",")}],"totalElements":${saved.size},"last":true,"pageable":{"pageNumber":0}}""")
            // Only b1 is recognised. Deleting it clears every saved item and replies 204 with no
            // body.
            request.method == "DELETE" && request.path!!.startsWith("/api/bookmarks/b1") -> {
                saved.clear()
                MockResponse().setResponseCode(204)
            }
            request.path!!.startsWith("/api/stories/targets") -> MockResponse().setBody("[]")
            request.path!!.startsWith("/api/read-confirmations") -> MockResponse().setBody("{}")
            else -> MockResponse().setResponseCode(404)
        }
    }

    @Test
    fun bookmarkedItemIsSavedAndRemoved() = runBlocking {
        val server = MockWebServer()
        // With a dispatcher set, every request is answered by backend.
        server.dispatcher = backend
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(NotificationTypeAdapter()).build()))
            .build().create(CoyoApiInterface::class.java)
        val service = BookmarkService(context, api, database)

        // The bookmark is created through the API and not through the service, so the service is
        // exercised only on loading and removing.
        api.bookmarkToTarget(BookmarkHeader(targetId = "p1", targetType = "timeline-item"))
        // Each loaded item exposes the targetId and message of the post it wraps, taken from the
        // saved page.
        val items = service.loadBookmarks("0")
        assertEquals(listOf("p1"), items.map { it.targetId })
        assertEquals("Hello", items[0].message)

        // unsubscribeBookmark reports true after the DELETE is answered, and the next load sees
        // the emptied list.
        assertTrue(service.unsubscribeBookmark(items[0]))
        assertTrue(service.loadBookmarks("0").isEmpty())
        database.close()
        server.shutdown()
    }
}
