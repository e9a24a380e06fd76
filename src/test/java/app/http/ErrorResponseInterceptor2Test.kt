/*
 * Checks ErrorResponseInterceptor2, which works from SessionPreferences. On each request it adds
 * the stored CSRF token and cookies, and it stores a response's Set-Cookie value back into the
 * preferences. When the server cannot be reached, execute still returns a response, a local one
 * with code 999 and a fixed message.
 */
package app.http

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.database.converter.SessionPreferences
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorResponseInterceptor2Test {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * These preferences are the interceptor's only state: the CSRF token and the cookie list are
     * read and written through them.
     */
    private val prefs = SessionPreferences(
        context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build()
    )
    private val client = OkHttpClient.Builder().addInterceptor(ErrorResponseInterceptor2(prefs)).build()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun webSessionSendsTokenAndCookiesAndStoresNewCookie() {
        prefs.setCsrfToken("csrf-1")
        // The stored cookie keeps its Path attribute, but only the name=value pair is sent in the
        // Cookie header.
        prefs.addCookie("sid=old; Path=/")
        server.enqueue(MockResponse().addHeader("Set-Cookie", "sid=new; Path=/"))
        client.newCall(Request.Builder().url(server.url("/api/messages")).post("{}".toRequestBody()).build()).execute()
        val request = server.takeRequest()
        assertEquals("csrf-1", request.getHeader("X-CSRF-TOKEN"))
        assertEquals("sid=old", request.getHeader("Cookie"))
        // Afterwards the stored list holds only the new cookie, so sid=old is no longer kept.
        assertEquals(listOf("sid=new; Path=/"), prefs.getCookies())
    }

    @Test
    fun unreachableServerGivesDebugResponse() {
        val url = server.url("/api/messages")
        // Shutting the server down after taking its URL makes the connection fail.
        server.shutdown()
        // No exception reaches the test: execute returns the substitute response.
        val response = client.newCall(Request.Builder().url(url).build()).execute()
        assertEquals(999, response.code)
        assertEquals("Server is unreachable, please try again later.", response.message)
    }
}
