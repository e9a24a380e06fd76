/*
 * Checks the single sign-on callback view model against a MockWebServer that answers the token and
 * current-user endpoints with fixed JSON and records each request's method and path. Each test
 * builds the view model through viewModel(), which installs the dispatcher, so that call must come
 * before any request. The real SessionPreferences, Retrofit APIs and a SyncScope share the same
 * server and preferences, while the sync launcher, contact sync and feed are Mockito mocks. The
 * tests then assert on the resulting state, the stored session and the recorded paths.
 */
package app.sso

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.FeedDataSource
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.sync2.ContactSyncCoordinator
import app.sync2.SyncLauncher
import app.sync2.SyncScope
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackViewModel
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.squareup.moshi.Moshi
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Job 2, single sign-on: the callback's code is traded for tokens and the user; a denied sign-in goes back to onboarding; a temporary password has to be changed first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiveSsoCallbackTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().build()
    private val prefs = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, moshi)
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    /**
     * Filled on MockWebServer's threads while assertions read it on the test thread, so access to
     * it locks on the list itself.
     */
    private val paths = mutableListOf<String>()
    /**
     * Read each time /api/users/me is answered, not when the dispatcher is built, so setting it
     * after viewModel() still changes later user responses.
     */
    private var temporary = false

    private fun viewModel(): ReceiveSsoCallbackViewModel {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(paths) { paths += "${request.method} ${request.path}" }
                // Matches the whole request path, query included, so only these two exact paths
                // get real bodies; any other request, such as the device registration, gets an
                // empty JSON object.
                return when (request.path) {
                    "/api/oauth/token" -> MockResponse().setBody("""{"access_token":"a1","refresh_token":"r1","token_type":"bearer","expires_in":3600,"scope":"all","tenant":"demo"}""")
                    "/api/users/me" -> MockResponse().setBody("""{"id":"u1","displayName":"Ada Lovelace","slug":"ada","tenant":"demo","termsAcceptance":"ACCEPTED","language":"EN","globalPermissions":["LIKE"],"isTemporaryPassword":$temporary}""")
                    else -> MockResponse().setBody("{}")
                }
            }
        }
        val api = retrofit.create(CoyoApiInterface::class.java)
        val errors = ErrorHandler()
        return ReceiveSsoCallbackViewModel(prefs, retrofit.create(OnboardApiInterface::class.java), api, errors,
            syncScope(), Mockito.mock(SyncLauncher::class.java),
            Mockito.mock(ContactSyncCoordinator::class.java), Mockito.mock(FeedDataSource::class.java))
    }

    private fun syncScope(): SyncScope {
        val errors = ErrorHandler()
        // Dispatchers.Unconfined starts coroutines in the caller's thread instead of a pool.
        return SyncScope(retrofit.create(CoyoApiInterface::class.java), prefs, Dispatchers.Unconfined, errors, FeatureFlags(prefs))
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theCodeSignsInRegistersTheDeviceAndProceeds() = runBlocking {
        // A stored push token makes signing in also register the device, which is checked below as
        // POST /api/users/u1/devices with the id from /api/users/me.
        prefs.rxPreferences.getString("firebase_token").set("push1")
        val model = viewModel()
        model.handleSsoCallback(URI("engage://sso?success=true&authorization_code=c1"))
        assertEquals(SsoStatus.PROCEED, model.state.value)
        assertEquals("a1", prefs.getAccessToken())
        assertTrue(prefs.isLoggedIn() && prefs.isSsoLogin())
        assertEquals("u1", prefs.getUserId())
        assertTrue(synchronized(paths) { "POST /api/users/u1/devices" in paths })
        // takeRequest returns the earliest recorded request, so this expects the token exchange to
        // come first, with the callback's authorization code sent as a form field.
        assertTrue(server.takeRequest().body.readUtf8().contains("code=c1&grant_type=authorization_code"))
    }

    @Test
    fun aDeniedSignInGoesBackToOnboarding() = runBlocking {
        val model = viewModel()
        model.handleSsoCallback(URI("engage://sso?success=false&errorCode=SSO_LOGIN_DENIED"))
        assertEquals(SsoStatus.ONBOARDING, model.state.value)
        assertEquals(R.string.shared_sso_login_denied_error, model.errorMessage.value)
        assertFalse(prefs.isLoggedIn())
        // A denied callback must not reach the server, so no path is recorded.
        assertTrue(paths.isEmpty())
    }

    @Test
    fun aTemporaryPasswordHasToBeChangedFirst() = runBlocking {
        viewModel()
        // Set after the dispatcher exists, so the next user fetch answers isTemporaryPassword
        // true.
        temporary = true
        prefs.rxPreferences.getStringSet("global_permissions").set(setOf("LIKE"))
        // collection() fetches the current user without any callback and is expected to store the
        // id and enforce the password change.
        syncScope().collection()
        assertTrue(prefs.isPasswordChangeEnforced())
        assertEquals("u1", prefs.getUserId())
    }
}
