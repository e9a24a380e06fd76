/*
 * Checks ShareItemFlow.share against a MockWebServer, using only the last value the flow emits. An
 * accepted share ends in a SuccessResult after a request to the shares path of the space given as
 * the last constructor argument, with the message text placed under data.message in the JSON body.
 * A 403 reply ends in an ErrorMessageResult.
 */
package app.content

import app.community.ErrorMessageResult
import app.community.SuccessResult
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ShareItemFlowTest {
    private val server = MockWebServer()
    private val holder = CoyoApiHolder(Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build().create(CoyoApiInterface::class.java))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aPostIsSharedIntoTheSpaceWithItsTargets() {
        // An empty JSON object is enough of a reply for the flow to report success.
        server.enqueue(MockResponse().setBody("{}"))

        val last = runBlocking { ShareItemFlow("Look at this", "post-1", "ref-1", listOf("u2"), holder, "space-9").share().last() }

        assertTrue(last is SuccessResult)
        val request = server.takeRequest()
        assertEquals("/api/senders/space-9/shares", request.path)
        // Parses the request body with org.json to reach the nested data.message field.
        assertEquals("Look at this", JSONObject(request.body.readUtf8()).getJSONObject("data").getString("message"))
    }

    @Test
    fun aRefusedShareEndsInAnErrorResult() {
        server.enqueue(MockResponse().setResponseCode(403))

        // An empty target list is used here; the 403 alone decides the result.
        val last = runBlocking { ShareItemFlow("text", "post-1", "ref-1", emptyList(), holder, "space-9").share().last() }

        assertTrue(last is ErrorMessageResult)
    }
}
