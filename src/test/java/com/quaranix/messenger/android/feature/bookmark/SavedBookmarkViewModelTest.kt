/*
 * Checks that SavedBookmarkViewModel lists saved items from a MockWebServer and that
 * removeBookmark deletes one of them on the server. A Dispatcher answers each request by its path
 * from the mutable saved map, so a DELETE changes what later listings return. The model gets a
 * BookmarkService over Retrofit and an in-memory CoyoMemoryDatabase, a real StringResolver, mocked
 * contact-sync and analytics, and Dispatchers.Unconfined. The test loads, polls until two items
 * appear, checks their order, removes one and confirms it on both sides.
 */
package com.quaranix.messenger.android.feature.bookmark

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.bookmark.removeBookmark
import app.community.StringResolver
import app.community.TranslationsDb
import app.contact.sync.ContactSyncRepository
import app.content.BookmarkService
import app.image.AnalyticsTracker
import app.persistence.dao.CustomTranslationDao
import com.quaranix.messenger.android.io.adapter.NotificationTypeAdapter
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Job 16: the saved items are listed from the backend, newest first, and one of them is removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedBookmarkViewModelTest {

    /**
     * linkedMapOf keeps insertion order, so the server sends b1 (created 1, "First") before b2
     * (created 2, "Second"). The expected order Second, First therefore comes from the client
     * side.
     */
    private val saved = linkedMapOf("b1" to item("b1", "p1", 1, "First"), "b2" to item("b2", "p2", 2, "Second"))

    /**
     * Builds one bookmark's JSON for a timeline-item post, filling in the bookmark id, post id,
     * created time and message. The author u2 and the other fields stay fixed. The raw string's
     * line breaks are only whitespace between JSON tokens.
     */
    private fun item(id: String, post: String, created: Int, message: String) = """{"id":"$id","created":$created,"modified":1,
        "userId":"u1","targetId":"$post","targetType":"timeline-item","note":null,"targetContainer":{"item":{"targetStatus":"OK",
        "targetData":{"id":"$post","created":$created,"author":{"id":"u2","slug":"ann","created":1,"modified":1,
        "displayName":"Ann","displayNameInitials":"A","color":null,"public":true,"imageUrls":{"cover":null,"avatar":null},
        "typeName":"user","externalWorkspaceMember":false},"data":{"message":"$message"},"recipients":[],"itemType":"post",
        "attachments":[],"remoteReference":"r$post"}},"share":null}}"""

    /**
     * Routes are tried top to bottom by path prefix. The saved-listing prefix comes before the
     * DELETE branch, so any request to /api/bookmarks/saved gets the listing. Unmatched paths get
     * 404.
     */
    private val backend = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = when {
            // The listing is one page: totalElements is the map's current size and last is true,
            // so no further page is asked for.
            request.path!!.startsWith("/api/bookmarks/saved") -> MockResponse().setBody(
                """{"content":[${saved.values.joinToString(",")}],"totalElements":${saved.size},"last":true,"pageable":{"pageNumber":0}}""")
            // The id is the path between /api/bookmarks/ and any query. For example, DELETE
            // /api/bookmarks/b1 removes b1 and answers 204, while an id not in the map answers
            // 404.
            request.method == "DELETE" && request.path!!.startsWith("/api/bookmarks/") ->
                MockResponse().setResponseCode(if (saved.remove(request.path!!.substringAfter("/api/bookmarks/").substringBefore("?")) != null) 204 else 404)
            // Stories and read-confirmation lookups get empty answers, so they neither fail nor
            // add data.
            request.path!!.startsWith("/api/stories/targets") -> MockResponse().setBody("[]")
            request.path!!.startsWith("/api/read-confirmations") -> MockResponse().setBody("{}")
            else -> MockResponse().setResponseCode(404)
        }
    }

    @Test
    fun savedItemsAreListedAndOneIsRemoved() {
        // The server is shut down only at the end of a passing run.
        val server = MockWebServer()
        server.dispatcher = backend
        val context = ApplicationProvider.getApplicationContext<Application>()
        val memory = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        // This Moshi instance carries NotificationTypeAdapter and no Kotlin reflection factory.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(NotificationTypeAdapter()).build()))
            .build().create(CoyoApiInterface::class.java)
        val translations = Room.inMemoryDatabaseBuilder(context, TranslationsDb::class.java).allowMainThreadQueries().build()
        val resolver = StringResolver(context, CustomTranslationDao(translations), Mockito.mock(CoyoApiInterface::class.java))
        // Dispatchers.Unconfined runs coroutines started with it on the calling thread until their
        // first suspension.
        val model = SavedBookmarkViewModel(BookmarkService(context, api, memory), resolver,
            Mockito.mock(ContactSyncRepository::class.java), Mockito.mock(AnalyticsTracker::class.java), Dispatchers.Unconfined)

        // An observer makes pagedList active so it delivers values.
        model.pagedList.observeForever {}
        runBlocking { model.loadBookmarks() }
        // If two items are not listed within 5000 ms, check throws IllegalStateException with the
        // current value in its message.
        val deadline = System.currentTimeMillis() + 5000
        while (model.pagedList.value?.size != 2) {
            check(System.currentTimeMillis() < deadline) { "not listed: ${model.pagedList.value}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Second", "First"), model.pagedList.value!!.map { it.bookmarkItem.message })
        // After loading completes, the loading indicator must be hidden.
        assertEquals(false, model.loadingVisible.value)

        // Index 1 is "First" (bookmark b1 on post p1), so removing it should leave only b2.
        runBlocking { removeBookmark(model, model.pagedList.value!![1]!!.bookmarkItem) }
        // The server's map shows that the DELETE reached it.
        assertEquals(listOf("b2"), saved.keys.toList())
        // loadBookmarks("0") fetches the listing again from the server, which now returns only
        // post p2.
        assertEquals(listOf("p2"), runBlocking { model.bookmarkRepository.loadBookmarks("0") }.map { it.targetId })
        memory.close()
        translations.close()
        server.shutdown()
    }
}
