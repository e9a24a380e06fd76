/*
 * Exercises the timeline service and repository that MockServerTimeline builds on a MockWebServer.
 * The server uses a Dispatcher that answers by path instead of a fixed queue, so side requests for
 * bookmarks, story targets and subscriptions get replies in any order. The first test loads a
 * page, creates a post, then checks the stored items' internal ids, sender, text and notification
 * flags. The second test pages through the timeline, using the stored item count as the offset,
 * and checks the last-page flag and the stored order.
 */
package app.content

import android.app.Application
import app.standin.MockServerTimeline
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** Job 5: the timeline is listed from the server and stored in order; a created post is posted and stored on top of it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimelineServiceTest {

    /**
     * Builds one timeline post with the fixed author u1; only the id, the message and the created
     * and modified time vary.
     */
    private fun post(id: String, message: String, created: Long) = """{"id":"$id","author":{"id":"u1","slug":"ada",
        "created":1,"modified":2,"displayName":"Ada","displayNameInitials":"A","color":"#fff","public":true,
        "imageUrls":{},"typeName":"user","externalWorkspaceMember":false},"typeName":"timeline-item",
        "itemType":"post","created":$created,"modified":$created,"data":{"message":"$message"}}"""

    @Test
    fun listsTheTimelineAndPutsACreatedPostOnTop() = runBlocking {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query string is cut off, so paths match whatever paging or filter parameters
                // are sent.
                val path = request.path!!.substringBefore('?')
                return MockResponse().setBody(when {
                    // Only a POST to the items path is the create call, returning p3 with created
                    // 30; a GET there falls to the default empty object.
                    request.method == "POST" && path == "/api/timeline/items" -> post("p3", "hello", 30)
                    path == "/api/timeline/u1" -> """{"content":[${post("p2", "second", 20)},${post("p1", "first", 10)}]}"""
                    path == "/api/bookmarks" -> """{"content":[]}"""
                    path == "/api/stories/targets" -> "[]"
                    // Only p1 is subscribed in this reply, which is why first is expected to carry
                    // subscribedForNotifications.
                    path == "/api/users/u1/subscriptions" -> """[{"targetType":"timeline-item","senderId":"u1","targetId":"p1","userId":"u1","autoSubscribe":false}]"""
                    else -> "{}"
                })
            }
        }
        val timeline = MockServerTimeline(server)
        val repository = timeline.database.timelineRepository()
        val service = timeline.service

        // The first page returns p2 and then p1, newest first.
        assertEquals(200, service.loadTimeline("u1", settings = "")!!.code())
        val created = service.createPost("hello", listOf("u1"), "", emptyList(), emptyList())

        assertEquals(200, created!!.code())
        // takeRequest with a zero timeout returns null once no request is left, which ends the
        // sequence; first then picks the create POST from all recorded requests.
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
        // The created post p3 is marked subscribed even though the subscriptions reply only names
        // p1.
        assertTrue(top.subscribedForNotifications)
        assertTrue(first.subscribedForNotifications)
        timeline.close()
    }

    /** Timeline paging: the next page, asked from the count of stored posts (as the list's end asks, SenderItemCountRefresher),
     *  is stored after the first page, and the server's last page ends the paging. */
    @Test
    fun theNextPageFollowsTheStoredPostsUntilTheLastPage() = runBlocking {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                // The request at offset 0 gets p3 and p2; any other offset gets p1 with last set
                // to true.
                return MockResponse().setBody(when (url.encodedPath) {
                    "/api/timeline/u1" -> if (url.queryParameter("offset") == "0") """{"content":[${post("p3", "third", 30)},${post("p2", "second", 20)}]}"""
                        else """{"content":[${post("p1", "first", 10)}],"last":true}"""
                    "/api/bookmarks" -> """{"content":[]}"""
                    "/api/stories/targets", "/api/users/u1/subscriptions" -> "[]"
                    else -> "{}"
                })
            }
        }
        val timeline = MockServerTimeline(server)
        val repository = timeline.database.timelineRepository()

        // The unchecked cast lets the response go to BindingAdapters.isLastPage; the first page
        // carries no last flag, so it is not the last page.
        val first = timeline.service.loadTimeline("u1", settings = "") as Response<ContentResponse<*>>
        assertFalse(BindingAdapters.isLastPage(first))
        // Two posts are stored after the first page, so getSenderItemCount gives 2, and that
        // becomes the offset of the next request.
        val next = timeline.service.loadTimeline("u1", repository.getSenderItemCount("u1"), settings = "") as Response<ContentResponse<*>>
        assertEquals("2", next.raw().request.url.queryParameter("offset"))
        assertTrue(BindingAdapters.isLastPage(next))
        // Internal ids must rise from p3 to p1, so the second page's p1 is stored after the first
        // page's items.
        val order = listOf("p3", "p2", "p1").map { repository.loadTimelineItem(it)!!.timelineItem.mId!! }
        assertEquals(order.sorted(), order)
        timeline.close()
    }
}
