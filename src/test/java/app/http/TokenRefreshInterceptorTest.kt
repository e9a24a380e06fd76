/*
 * Exercises TokenRefreshInterceptor with a real TokenRefresher that calls the oauth token endpoint
 * on the same mock server as the API requests. signIn stores the session state in
 * SessionPreferences before each scenario. On a 401 the interceptor gets new tokens from the
 * refresher and repeats the request with the new bearer token. If the refresh is also refused, it
 * logs an analytics event, passes the 401 on and reports UNAUTHORIZED through ErrorHandler.
 * Analytics and crash reporting are Mockito mocks so the logged events can be verified.
 */
package app.http

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.database.converter.SessionPreferences
import app.error.ChannelEvent
import app.error.ErrorHandler
import app.sync2.ApiContext
import app.sync2.TokenRefresher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.squareup.moshi.Moshi
import messaging.AnalyticsTracker
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.times
import org.mockito.Mockito.verify
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRefreshInterceptorTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().build()
    private val prefs = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, moshi)
    private val tracker = mock(AnalyticsTracker::class.java)
    private val errorHandler = ErrorHandler()
    /**
     * The refresher talks to the same mock server, so its token call takes the next queued reply,
     * in line with the API calls.
     */
    private val refresher = TokenRefresher(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(OnboardApiInterface::class.java),
        prefs
    )
    private val client = OkHttpClient.Builder()
        .addInterceptor(TokenRefreshInterceptor(prefs, tracker, refresher, mock(FirebaseCrashlytics::class.java), errorHandler))
        .build()

    /**
     * The second test calls this again after the refused refresh, so the 500 case starts from the
     * same stored state.
     */
    private fun signIn() {
        prefs.setDomain(server.hostName)
        prefs.setAccessToken("old")
        prefs.setRefreshToken("refresh-1")
        prefs.setLoggedIn(true)
        // api_context is written straight into the preferences with commit, which stores it before
        // any request is made.
        prefs.preferences.edit().putString("api_context", ApiContext.api.name).commit()
    }

    private fun get() = client.newCall(Request.Builder().url(server.url("/api/users/me")).build()).execute()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun expiredSessionIsRefreshedAndTheRequestSentAgain() {
        signIn()
        // Replies come in order: the first call gets 401, the refresh gets new tokens, and the
        // repeated call gets 200.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody(
            """{"access_token":"new","refresh_token":"refresh-2","token_type":"bearer","expires_in":3600,"scope":"","tenant":"t"}"""
        ))
        server.enqueue(MockResponse().setBody("{}"))

        assertEquals(200, get().code)
        // The three recorded requests show the order: the old token, the token refresh, then the
        // same call with the new token.
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        assertEquals("/api/oauth/token", server.takeRequest().path)
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"))
        verify(tracker).logEvent("access_token_invalid")
    }

    @Test
    fun refusedRefreshEndsTheSessionAndServerErrorsPassThrough() {
        signIn()
        server.enqueue(MockResponse().setResponseCode(401))
        // The first 401 answers the API call, and the second refuses the refresh.
        server.enqueue(MockResponse().setResponseCode(401))
        assertEquals(401, get().code)
        verify(tracker).logEvent("refresh_token_user_logged_out")
        // Idling the main looper runs the tasks posted there, so the UNAUTHORIZED event can be
        // read from errors.value.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChannelEvent.UNAUTHORIZED, errorHandler.errors.value)

        signIn()
        // A 500 is not a 401, so no refresh is attempted.
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(500, get().code)
        // There are three requests in total: two in the refused case and one here. So the 500 led
        // to no token call.
        assertEquals(3, server.requestCount)
        // The single access_token_invalid log comes from the first 401. The 500 added none.
        verify(tracker, times(1)).logEvent("access_token_invalid")
    }
}
