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
import com.quaranix.messenger.android.io.model.receive.LaunchpadLink
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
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

/** A click on a launchpad link goes to Mixpanel with where the link leads and whether the app opens it itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchpadViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    private val mixpanel = mock(MixpanelAPI::class.java)
    private val features = mock(FeatureFlags::class.java).also { `when`(it.isUsageAvailable).thenReturn(true) }

    @Test
    fun linkClicksAreTrackedWithSourceAndNativeSupport() {
        prefs.setDomain("intra.example")
        val viewModel = LaunchpadViewModel(
            Dispatchers.Unconfined, mock(LaunchpadRepository::class.java), prefs,
            AnalyticsTracker(prefs, features, Dispatchers.Unconfined, mixpanel), mock(TranslationsRepository::class.java)
        )

        viewModel.trackLinkClick("launchpad", LaunchpadLink(url = "https://intra.example/pages/hr/apps/wiki/w1", id = "l1"), "Tools")
        viewModel.trackLinkClick("launchpad", LaunchpadLink(url = "https://jira.example/browse", id = "l2"), "Tools")

        val sent = ArgumentCaptor.forClass(JSONObject::class.java)
        verify(mixpanel, org.mockito.Mockito.times(2)).track(eq("click_launchpad_link"), sent.capture())
        val (wiki, jira) = sent.allValues
        assertEquals(listOf("Tools", "internal", "Wiki app", "true"),
            listOf("sectionName", "source", "contentType", "nativeSupport").map { wiki.getString(it) })
        assertEquals(listOf("external", "External", "false"),
            listOf("source", "contentType", "nativeSupport").map { jira.getString(it) })
    }
}
