/*
 * Tests that an expired access token is refreshed at most once and that a refused refresh ends the
 * session. The refresher posts the stored refresh token to a mock server and saves the tokens it
 * gets back. A second call with the already replaced token returns without a request. A 401 answer
 * throws TokenRefreshFailedException and clears the stored access token.
 */
package app.sync2

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.database.converter.SessionPreferences
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.quaranix.messenger.android.io.network.exceptions.TokenRefreshFailedException
import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRefresherTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server; tearDown shuts
     * it down.
     */
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().build()
    private val prefs = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, moshi)
    private val refresher = TokenRefresher(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(OnboardApiInterface::class.java),
        prefs
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun expiredTokenIsRefreshedOnceAndARefusedRefreshEndsTheSession() {
        prefs.setAccessToken("old")
        prefs.setRefreshToken("refresh-1")
        // A token response whose access token is "new", so the saved value can be checked.
        server.enqueue(MockResponse().setBody(
            """{"access_token":"new","refresh_token":"refresh-2","token_type":"bearer","expires_in":3600,"scope":"","tenant":"t"}"""
        ))
        // A successful refresh returns the same DefaultViewModelHolder.INSTANCE object.
        assertSame(DefaultViewModelHolder.INSTANCE, refresher.refreshToken("old"))
        // The refresh is a form-encoded grant that carries the refresh token stored before the
        // call.
        assertEquals("grant_type=refresh_token&refresh_token=refresh-1", server.takeRequest().body.readUtf8())
        assertEquals("new", prefs.getAccessToken())

        // a caller that failed with the token replaced meanwhile does not refresh again
        assertSame(DefaultViewModelHolder.INSTANCE, refresher.refreshToken("old"))
        // Still one request: the stale "old" token no longer matches the stored "new" one.
        assertEquals(1, server.requestCount)

        // The refresh endpoint refuses with 401.
        server.enqueue(MockResponse().setResponseCode(401))
        try {
            refresher.refreshToken("new")
            fail("a refused refresh must end the session")
        } catch (e: TokenRefreshFailedException) {
            // The refusal clears the stored access token before the exception reaches the caller.
            assertEquals("", prefs.getAccessToken())
        }
    }
}
