/*
 * Checks that the report view model posts one report request carrying the item id, the chosen
 * reason and the anonymous flag. A MockWebServer answers that request with 201, and
 * MockServerTimeline builds the API, database, session and timeline service around it. The view
 * model gets those, plus a comment repository and a saved state that names item p1 as a timeline
 * item.
 */
package com.quaranix.messenger.android.feature.home.timeline.reportitem

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.actions2.FeatureFlags
import app.community.FeedDataSource
import app.error.ErrorHandler
import app.reportitem.reportItemSubmitCoroutine
import app.standin.MockServerTimeline
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ue.CommentRepository

/** Job 5: a post is reported with the chosen reason; the server's 201 makes the report count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportItemViewModelTest {

    @Test
    fun reportsAPost() = runBlocking {
        val server = MockWebServer()
        // A single queued 201 answers the single report request.
        server.enqueue(MockResponse().setResponseCode(201))
        val timeline = MockServerTimeline(server)
        val comments = CommentRepository(timeline.api, timeline.database.commentRepository(), ErrorHandler(), timeline.session,
            timeline.translations, FeatureFlags(timeline.session))
        val viewModel = ReportItemViewModel(timeline.service, Dispatchers.Unconfined, comments, mock(FeedDataSource::class.java),
            SavedStateHandle(mapOf("itemId" to "p1", "itemType" to TargetTypeEnum.TIMELINE_ITEM)))

        // The third argument, true, is the anonymous choice; it is checked below as
        // "anonymous":true in the sent JSON.
        reportItemSubmitCoroutine(viewModel, "Spam", true)

        assertEquals(true, viewModel.reportable.value)
        val sent = server.takeRequest()
        assertEquals("/api/reports", sent.path)
        val body = sent.body.readUtf8()
        // Substring checks keep the assertion independent of the order of the JSON fields.
        assertTrue(body, body.contains("\"targetId\":\"p1\"") && body.contains("\"message\":\"Spam\"") && body.contains("\"anonymous\":true"))
        timeline.close()
    }
}
