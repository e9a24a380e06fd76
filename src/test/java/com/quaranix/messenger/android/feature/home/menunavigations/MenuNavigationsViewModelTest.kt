package com.quaranix.messenger.android.feature.home.menunavigations

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.StringResolver
import app.community.TranslationsDb
import app.database.converter.SessionPreferences
import app.model.TranslationsEntity
import app.persistence.dao.ContactDao
import app.persistence.dao.CustomTranslationDao
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 4, the side menu: its title and entries read the domain's custom translations, else the app's own texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuNavigationsViewModelTest {

    @Test
    fun menuTextsFollowTheCustomTranslations() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = SessionPreferences(app.getSharedPreferences("session", Context.MODE_PRIVATE), app.resources, Moshi.Builder().build())
        val db = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        val dao = CustomTranslationDao(db)
        dao.upsertList(listOf(TranslationsEntity("tab_menu_title", "Mehr"), TranslationsEntity("menu_sign_out_button", "Abmelden")))
        val model = MenuNavigationsViewModel(mock(ContactDao::class.java), prefs, Schedulers.trampoline(), Any(),
            FeatureFlags(prefs), Dispatchers.Unconfined, StringResolver(app, dao, mock(CoyoApiInterface::class.java)),
            messaging.AnalyticsTracker(mock(FirebaseAnalytics::class.java), mock(FirebaseCrashlytics::class.java)))

        assertEquals("Mehr", model.menuTitle)
        model.signOutLabel.observeForever {}
        model.settingsTitle.observeForever {}
        repeat(100) {
            if (model.signOutLabel.value == null || model.settingsTitle.value == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals("Abmelden", model.signOutLabel.value)
        assertEquals("Settings", model.settingsTitle.value)
        db.close()
    }
}
