/*
 * Sends real calls through an OkHttp client that runs ClientHeadersInterceptor and then
 * CacheControlInterceptor against a mock server. It checks the three client headers added to each
 * request and the Cache-Control header on the response. It also checks two 400 replies: an
 * outdated-version error status throws AppUpdateForcedException, while a body that is not JSON
 * leaves the 400 response as it is.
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

class ClientHeadersInterceptorTest {
    private val server = MockWebServer()
    /**
     * The interceptor reads error bodies with this ErrorResponse adapter. KotlinJsonAdapterFactory
     * lets Moshi build the adapter by reflection.
     */
    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ErrorResponse::class.java)
    private val client = OkHttpClient.Builder()
        .addInterceptor(ClientHeadersInterceptor(adapter, "Engage"))
        .addInterceptor(CacheControlInterceptor())
        .build()

    @After
    fun tearDown() = server.shutdown()

    private fun get() = client.newCall(Request.Builder().url(server.url("/api/users/me")).build()).execute()

    @Test
    fun sendsClientHeadersAndAllowsStaleCache() {
        // The server's no-cache is expected to be replaced: the response ends up with only
        // max-stale=1728000, which is 20 days in seconds (20 × 86400).
        server.enqueue(MockResponse().setHeader("Cache-Control", "no-cache"))
        val response = get()
        val request = server.takeRequest()
        assertEquals("ANDROID", request.getHeader("X-Client-System"))
        assertEquals("6.36.1", request.getHeader("X-Client-Version"))
        assertEquals("Engage", request.getHeader("X-Client-Type"))
        assertEquals(listOf("max-stale=1728000"), response.headers("Cache-Control"))
    }

    @Test(expected = AppUpdateForcedException::class)
    fun outdatedClientVersionForcesUpdate() {
        // Only this error status in a 400 body turns into an exception.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"errorStatus":"MESSENGER_VERSION_OUTDATED"}"""))
        get()
    }

    @Test
    fun unreadableBadRequestIsReturned() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("not json"))
        // An unparseable error body does not throw, and the caller still gets the 400.
        assertEquals(400, get().code)
    }
}
