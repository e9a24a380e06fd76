/*
 * Checks that ShareToExternalNetworkViewModel.sharePost sends an advocacy share through a real
 * AdvocacyRepository and reports the result on uploadStatusState. A MockWebServer answers the
 * requests, and a Retrofit CoyoApiInterface with a Moshi converter points at it. viewModel() mocks
 * the model's other dependencies. The test queues one response before each sharePost and waits for
 * the first state other than INITIAL, once for a valid answer and once for an unparsable one.
 */
package com.quaranix.messenger.android.feature.advocacy

import advocacy.ui.ShareTarget
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.community.StringResolver
import app.contact.sync.TimelineRepository
import app.content.AdvocacyRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Job 21: a post shared to an external network goes to the backend's advocacy shares. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareToExternalNetworkViewModelTest {
    /**
     * Both models in the test share this server, and it hands out queued responses in order, so a
     * response must be enqueued before the sharePost that uses it.
     */
    private val server = MockWebServer()
    /**
     * Retrofit resolves the interface's relative paths against the server's root, which is why the
     * recorded request line reads /api/advocacy/shares.
     */
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build().create(CoyoApiInterface::class.java)

    /**
     * Each call builds a fresh model, and the same mocked SessionPreferences goes to both the
     * model and the repository. The StringResolver mock's default answer returns "label" for every
     * call. The SavedStateHandle key comms_post_id carries "post-1", which the test reads back as
     * commsPostId.
     */
    private fun viewModel(): ShareToExternalNetworkViewModel {
        val prefs = mock(SessionPreferences::class.java)
        return ShareToExternalNetworkViewModel(
            mock(TimelineRepository::class.java), prefs, mock(StringResolver::class.java) { "label" },
            SavedStateHandle(mapOf("comms_post_id" to "post-1")), "/tmp",
            AdvocacyRepository(ErrorHandler(), api, prefs),
        )
    }

    /**
     * Shutting down after each test frees the server's port.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aSharedPostStartsTheNetworkShareAndABrokenAnswerFailsIt() = runBlocking {
        // This JSON, with a shareId and a url, is the answer to the first model's share request.
        server.enqueue(MockResponse().setBody("""{"shareId":"s1","url":"https://share.example/s1"}"""))
        val model = viewModel()
        assertEquals("post-1", model.commsPostId)

        model.sharePost()

        // withTimeout throws after 5000 ms if no state other than INITIAL arrives, and that fails
        // the test instead of hanging it.
        assertEquals(ShareTarget.START_SHARE_CONTENT_TARGET,
            withTimeout(5000) { model.uploadStatusState.first { it != ShareTarget.INITIAL } })
        // takeRequest blocks until the server has recorded the share request.
        val request = server.takeRequest()
        assertEquals("POST /api/advocacy/shares HTTP/1.1", request.requestLine)
        val body = request.body.readUtf8()
        // The body is checked by substring for an empty comment and for media "not_supported". It
        // is also passed as the message, so a failure prints it.
        assertTrue(body, body.contains("\"comment\":\"\"") && body.contains("\"media\":\"not_supported\""))

        // This non-JSON body cannot be converted by Moshi, so the second share must end in
        // TARGET_SHARE_FAILED.
        server.enqueue(MockResponse().setBody("not json"))
        // A new model is used so the wait sees only this share's state, not the first model's
        // START_SHARE_CONTENT_TARGET.
        val broken = viewModel()
        broken.sharePost()
        assertEquals(ShareTarget.TARGET_SHARE_FAILED,
            withTimeout(5000) { broken.uploadStatusState.first { it != ShareTarget.INITIAL } })
    }
}
