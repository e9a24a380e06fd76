/*
 * Runs PublishStoryFlow over a FeaturedPostRepository whose API points at a MockWebServer. Each
 * test collects every emitted result with toList and judges the flow by the last one. An empty 200
 * reply ends in a SuccessResult carrying true, after a POST to /api/stories whose body holds the
 * draft's values. A 400 reply ends in an ErrorMessageResult. The base URL resolver is a bare
 * Mockito mock, and Dispatchers.Unconfined runs the repository's work in place.
 */
package app.content

import app.community.ErrorMessageResult
import app.community.SuccessResult
import app.image.BaseUrlResolver
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.Mockito.mock
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stories.creation.StoryCreationData

/** Job 18: a story draft is published to api/stories; a refused request ends in an error result. */
class PublishStoryFlowTest {
    private val server = MockWebServer()
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build().create(CoyoApiInterface::class.java)
    private val repository = FeaturedPostRepository(mock(BaseUrlResolver::class.java), Dispatchers.Unconfined, OkHttpClient(), api)
    /**
     * The draft's second argument is HTML text and its third is null; only u1 and segment-1 are
     * checked in the request body.
     */
    private val draft = StoryCreationData("u1", "<p>Hello</p>", null, listOf("segment-1"))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aPublishedDraftEndsInSuccess() {
        server.enqueue(MockResponse())

        val results = runBlocking { PublishStoryFlow(draft, repository).flow().toList() }

        // The cast throws ClassCastException if the flow ends in anything but a SuccessResult.
        assertEquals(true, (results.last() as SuccessResult).data)
        val request = server.takeRequest()
        assertEquals("POST /api/stories HTTP/1.1", request.requestLine)
        val body = request.body.readUtf8()
        // The body string is passed as the assertion message, so a failure prints what was
        // actually sent.
        assertTrue(body, body.contains("\"u1\"") && body.contains("segment-1"))
    }

    @Test
    fun aRefusedPublishEndsInAnError() {
        server.enqueue(MockResponse().setResponseCode(400))

        val results = runBlocking { PublishStoryFlow(draft, repository).flow().toList() }

        assertTrue(results.last() is ErrorMessageResult)
    }
}
