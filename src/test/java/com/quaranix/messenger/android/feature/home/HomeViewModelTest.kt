package com.quaranix.messenger.android.feature.home

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.NotificationRepository
import app.community.StringResolver
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.image.AnalyticsTracker
import app.model.UnreadMessageCount
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import maintenance.MaintenanceInteractor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 4: HomeViewModel sums the stored unread messages and blocks the app while terms are due or maintenance runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {

    @Test
    fun unreadMessagesAreSummedAndDueTermsOrMaintenanceBlockTheApp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries()
            .setQueryExecutor(Runnable::run).build()
        val memory = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val prefs = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        prefs.rxPreferences.getBoolean("system_wide_terms_required").set(true)
        prefs.setHasToAgreeTerms(true)
        val features = FeatureFlags(prefs)
        val maintenance = MaintenanceInteractor()
        val translations = mock(StringResolver::class.java) { if (it.method.name == "observeFormatted") MutableLiveData("") else null }
        // The counts alone are under test, so their channel and contact rows are left out.
        database.openHelper.writableDatabase.execSQL("PRAGMA foreign_keys = OFF")
        database.unreadMessageCountDao().insertAll(listOf(UnreadMessageCount(2, "ch1", "u1"), UnreadMessageCount(3, "ch2", "u1")))

        val model = HomeViewModel(Schedulers.trampoline(), Dispatchers.Unconfined, ErrorHandler(), prefs, features,
            database.unreadMessageCountDao(), database.contactDao(), maintenance,
            NotificationRepository(mock(CoyoApiInterface::class.java), memory, features, ErrorHandler()),
            messaging.AnalyticsTracker(mock(FirebaseAnalytics::class.java), mock(FirebaseCrashlytics::class.java)),
            database.pendingChangeDao(), mock(AnalyticsTracker::class.java), translations)
        val unread = model.unreadMessagesCountLiveData
        unread.observeForever {}
        val blocked = model.mediatorState
        blocked.observeForever {}
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5L, unread.value)
        assertEquals(false, model.termsState.value)
        assertEquals(true, blocked.value)

        prefs.setHasToAgreeTerms(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, blocked.value)
        maintenance.inMaintenanceMode.value = true
        assertEquals(true, blocked.value)
        database.close()
        memory.close()
    }
}
