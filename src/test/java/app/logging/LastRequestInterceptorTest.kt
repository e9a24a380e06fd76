package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify

/** A request that ends in a server error still leaves its path in the crash report, and the error reaches the caller. */
class LastRequestInterceptorTest {
    @Test
    fun serverErrorPassesThroughAndTheLastRequestIsRecorded() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(500))
        val crashlytics = mock(FirebaseCrashlytics::class.java)
        val client = OkHttpClient.Builder().addInterceptor(LastRequestInterceptor(LastRequestListener(crashlytics))).build()

        val response = client.newCall(Request.Builder().url(server.url("/api/channels?pageSize=50")).build()).execute()

        assertEquals(500, response.code)
        verify(crashlytics).setCustomKey("LastRequest", "/api/channels?pageSize=50")
        server.shutdown()
    }
}
