package com.quaranix.messenger.android.feature.home.menunavigations.about

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.StringResolver
import app.community.TranslationsDb
import app.database.converter.SessionPreferences
import app.image.AnalyticsTracker
import app.persistence.dao.CustomTranslationDao
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.anyString
import org.mockito.ArgumentMatchers.eq
import org.mockito.Mockito.mock
import org.mockito.Mockito.never
import org.mockito.Mockito.verify
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The about screen: its labels come from the domain's translations, and analytics go out only where the domain allows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutViewModelTest {

    @Test
    fun labelsFollowTheTranslationsAndMixpanelHearsNothingUntilUsageIsAvailable() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = SessionPreferences(app.getSharedPreferences("session", Context.MODE_PRIVATE), app.resources, Moshi.Builder().build())
        val db = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        val mixpanel = mock(MixpanelAPI::class.java)
        val flags = FeatureFlags(prefs)
        val model = AboutViewModel(flags, prefs,
            messaging.AnalyticsTracker(mock(FirebaseAnalytics::class.java), mock(FirebaseCrashlytics::class.java)),
            AnalyticsTracker(prefs, flags, Dispatchers.Unconfined, mixpanel),
            StringResolver(app, CustomTranslationDao(db), mock(CoyoApiInterface::class.java)))

        model.legalInformationText.observeForever {}
        repeat(100) {
            if (model.legalInformationText.value == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals("Legal information", model.legalInformationText.value)

        model.mixpanelManager.trackReaction("post-1", "timeline_item")
        verify(mixpanel, never()).track(anyString(), any(JSONObject::class.java))

        prefs.rxPreferences.getBoolean("key_usage_available").set(true)
        model.mixpanelManager.trackReaction("post-1", "timeline_item")
        verify(mixpanel).track(eq("reaction"), any(JSONObject::class.java))
        db.close()
    }
}
