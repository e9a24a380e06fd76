/*
 * Tests the launchpad view model against a Mockito Mixpanel client and mocked translations. Link
 * clicks pass through a real AnalyticsTracker to Mixpanel, so the captured JSON shows how each
 * link is classified. Loading goes through a real LaunchpadRepository over a mocked API, and the
 * test reads back the view model's links flow and header state.
 */
package com.quaranix.messenger.android.feature.launchpad

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.TranslationsRepository
import app.database.converter.SessionPreferences
import app.image.AnalyticsTracker
import app.launchpad.LaunchpadRepository
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.LaunchpadLink
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentCaptor
import org.mockito.Mockito.eq
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** The launchpad loads its texts and categories; a click on a link goes to Mixpanel with where it leads and whether the app opens it itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchpadViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    private val mixpanel = mock(MixpanelAPI::class.java)
    /**
     * Only isUsageAvailable is stubbed, to true; every other flag keeps Mockito's default of
     * false.
     */
    private val features = mock(FeatureFlags::class.java).also { `when`(it.isUsageAvailable).thenReturn(true) }
    /**
     * The default answer resolves getFormatted from the app's string resources, taking the first
     * argument as a resource id, and returns null for any other method.
     */
    private val translations = mock(TranslationsRepository::class.java) { call ->
        if (call.method.name == "getFormatted") context.getString(call.arguments[0] as Int) else null
    }

    @Test
    fun linkClicksAreTrackedWithSourceAndNativeSupport() {
        // The session domain intra.example sets the two links apart: the first URL is on that host
        // and the second is not.
        prefs.setDomain("intra.example")
        val viewModel = LaunchpadViewModel(
            Dispatchers.Unconfined, mock(LaunchpadRepository::class.java), prefs,
            AnalyticsTracker(prefs, features, Dispatchers.Unconfined, mixpanel), translations
        )

        viewModel.trackLinkClick("launchpad", LaunchpadLink(url = "https://intra.example/pages/hr/apps/wiki/w1", id = "l1"), "Tools")
        viewModel.trackLinkClick("launchpad", LaunchpadLink(url = "https://jira.example/browse", id = "l2"), "Tools")

        val sent = ArgumentCaptor.forClass(JSONObject::class.java)
        // There must be exactly two track calls with this event name; the captor keeps their JSON
        // in call order, so the first is the wiki link.
        verify(mixpanel, org.mockito.Mockito.times(2)).track(eq("click_launchpad_link"), sent.capture())
        val (wiki, jira) = sent.allValues
        // The intranet wiki URL is reported with source internal, content type Wiki app and
        // nativeSupport true, while the Jira URL comes out external, External and false.
        assertEquals(listOf("Tools", "internal", "Wiki app", "true"),
            listOf("sectionName", "source", "contentType", "nativeSupport").map { wiki.getString(it) })
        assertEquals(listOf("external", "External", "false"),
            listOf("source", "contentType", "nativeSupport").map { jira.getString(it) })
    }

    @Test
    fun theScreenLoadsItsHeaderTextsAndTheCategoriesFromTheServer() = runBlocking {
        // Only getLaunchpadCategories answers, with one category holding one link; every other API
        // method returns null.
        val api = mock(CoyoApiInterface::class.java) { call ->
            if (call.method.name == "getLaunchpadCategories") Response.success(
                """[{"id":"c3","name":"Tools","links":{"content":[{"id":"l2","name":"Jira","url":"https://jira.example"}]}}]""".toResponseBody()
            ) else null
        }
        val viewModel = LaunchpadViewModel(
            Dispatchers.Unconfined, LaunchpadRepository(api, mock(androidx.room.RoomDatabase::class.java), translations), prefs,
            AnalyticsTracker(prefs, features, Dispatchers.Unconfined, mixpanel), translations
        )

        // Waits up to five seconds for the first non-empty list, skipping any empty emission that
        // comes before it.
        val categories = withTimeout(5_000) { viewModel.links.first { it.isNotEmpty() } }
        assertEquals("Jira", categories.single().content.content[0].name)
        // Idling the main looper runs the work posted there, so the header state holds its texts
        // before it is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val header = viewModel.headerStateFlow.value
        // Launchpad and favourites come from string resources through the mocked translations,
        // while See all is compared as a literal.
        assertEquals(listOf(context.getString(R.string.shared_launchpad), "See all", context.getString(R.string.launchpad_favorites)),
            listOf(header.launchpad, header.seeAll, header.myFavourites))
    }
}
