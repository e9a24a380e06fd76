package app.content

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.FeedCallbacks
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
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

/** Job 5: the timeline is listed from the server and stored in order; a created post is posted and stored on top of it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimelineServiceTest {

    private fun post(id: String, message: String, created: Long) = """{"id":"$id","author":{"id":"u1","slug":"ada",
        "created":1,"modified":2,"displayName":"Ada","displayNameInitials":"A","color":"#fff","public":true,
        "imageUrls":{},"typeName":"user","externalWorkspaceMember":false},"typeName":"timeline-item",
        "itemType":"post","created":$created,"modified":$created,"data":{"message":"$message"}}"""

    @Test
    fun listsTheTimelineAndPutsACreatedPostOnTop() = runBlocking {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                return MockResponse().setBody(when {
                    request.method == "POST" && path == "/api/timeline/items" -> post("p3", "hello", 30)
                    path == "/api/timeline/u1" -> """{"content":[${post("p2", "second", 20)},${post("p1", "first", 10)}]}"""
                    path == "/api/bookmarks" -> """{"content":[]}"""
                    path == "/api/stories/targets" -> "[]"
                    path == "/api/users/u1/subscriptions" -> """[{"targetType":"timeline-item","senderId":"u1","targetId":"p1","userId":"u1","autoSubscribe":false}]"""
                    else -> "{}"
                })
            }
        }
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        prefs.edit().putString("userId", "u1").commit()
        val session = SessionPreferences(prefs, context.resources, Moshi.Builder().build())
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(CoyoApiInterface::class.java)
        val translations = object : FeedCallbacks {
            override suspend fun getTranslations(type: String, ids: List<String>) = emptyMap<String, LanguageMapping>()
            override suspend fun getStoryTranslations(ids: List<String>) = emptyMap<String, String>()
            override suspend fun translate(contentId: String, contentType: String, content: String): TranslationResponse? = null
            override suspend fun translateContent(type: String, content: String): TranslationResponse? = null
        }
        val repository = database.timelineRepository()
        val service = TimelineService(api, ErrorHandler(), session, repository,
            SubscriptionRepository(api, session, database, ErrorHandler()), translations, FeatureFlags(session))

        assertEquals(200, service.loadTimeline("u1", settings = "")!!.code())
        val created = service.createPost("hello", listOf("u1"), "", emptyList(), emptyList())

        assertEquals(200, created!!.code())
        val sent = generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }
            .first { it.method == "POST" }.body.readUtf8()
        assertTrue(sent, sent.contains("\"recipientIds\":[\"u1\"]") && sent.contains("\"message\":\"hello\""))
        val first = repository.loadTimelineItem("p1")!!.timelineItem
        val second = repository.loadTimelineItem("p2")!!.timelineItem
        val top = repository.loadTimelineItem("p3")!!.timelineItem
        // the page keeps the server's order; the new post gets an internal id below all of them
        assertTrue(second.mId!! < first.mId!!)
        assertTrue(top.mId!! < second.mId!!)
        assertEquals("u1", top.timelineSenderId)
        assertEquals("hello", top.data!!.message)
        assertTrue(top.subscribedForNotifications)
        assertTrue(first.subscribedForNotifications)
        database.close()
        server.shutdown()
    }
}
