/*
 * Checks ErrorResponseInterceptor on its own in an OkHttp client. A 400 whose ErrorResponse status
 * is MESSENGER_VERSION_OUTDATED throws AppUpdateForcedException. Other 400s and 500s come back
 * unchanged, and a connection failure becomes a local 999 response. Each test queues replies on
 * the mock server, which answers them in order.
 */
package app.http

import com.quaranix.messenger.android.io.model.receive.ErrorResponse
import com.quaranix.messenger.android.io.network.exceptions.AppUpdateForcedException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorResponseInterceptorTest {
    private val server = MockWebServer()
    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ErrorResponse::class.java)
    private val client = OkHttpClient.Builder().addInterceptor(ErrorResponseInterceptor(adapter)).build()

    @After
    fun tearDown() = server.shutdown()

    private fun get() = client.newCall(Request.Builder().url(server.url("/api/settings")).build()).execute()

    @Test(expected = AppUpdateForcedException::class)
    fun outdatedVersionForcesUpdate() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"errorStatus":"MESSENGER_VERSION_OUTDATED"}"""))
        get()
    }

    @Test
    fun otherBadRequestAndServerErrorPassThrough() {
        // A 400 with any other error status is passed on, not turned into an exception.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"errorStatus":"INVALID_ARGUMENTS"}"""))
        // The two queued replies are answered in turn by the two get calls below.
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(400, get().code)
        assertEquals(500, get().code)
    }

    @Test
    fun unreachableServerBecomesLocal999() {
        // The server is started and then shut down, so the URL points at a port where nothing
        // listens.
        server.start()
        val url = server.url("/api/settings")
        server.shutdown()
        val response = client.newCall(Request.Builder().url(url).build()).execute()
        assertEquals(999, response.code)
        assertEquals("Server is unreachable, please try again later.", response.message)
    }
}
