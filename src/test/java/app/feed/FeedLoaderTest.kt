/*
 * Checks that FeedLoader.getJwtToken chooses its token by the stored api context. Before that
 * context is set, it fetches a JWT from the server. Once the context is api, it returns the stored
 * access token. A mock server answers the queued calls in order. One Moshi-backed
 * SessionPreferences supplies both the access token and the api_context flag.
 */
package app.feed

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.database.converter.SessionPreferences
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Job 6: the token that the news feeds' web content is opened with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedLoaderTest {

    @Test
    fun webContextFetchesTheJwtAndApiContextUsesTheAccessToken() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().build()
        val preferences = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, moshi)
        preferences.setAccessToken("access-1")
        val server = MockWebServer()
        // The first reply carries the JWT in a token field. The path check below shows it is
        // requested from /api/jwt.
        server.enqueue(MockResponse().setBody("""{"token":"jwt-1"}"""))
        // The second queued reply fails with 500, and the loader is expected to return an empty
        // string for it rather than throw.
        server.enqueue(MockResponse().setResponseCode(500))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build().create(CoyoApiInterface::class.java)
        val loader = FeedLoader(api, preferences)

        assertEquals("jwt-1", loader.getJwtToken())
        assertEquals("/api/jwt", server.takeRequest().path)
        // This empty string is the result of the 500 reply.
        assertEquals("", loader.getJwtToken())
        // With api_context set to api, the access token comes straight from the preferences. The
        // request count of 2 below shows this call reached no server.
        preferences.rxPreferences.getString("api_context").set("api")
        assertEquals("access-1", loader.getJwtToken())
        assertEquals(2, server.requestCount)
        server.shutdown()
    }
}
