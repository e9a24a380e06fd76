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
import org.junit.After
import org.junit.Test
import org.mockito.Mockito.`when`
import app.error.ChannelEvent
import app.home.badges.HomeNavigation
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse
import io.reactivex.Observable
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 4: HomeViewModel sums the stored unread messages and blocks the app while terms are due or maintenance runs; its handlers' rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries()
        .setQueryExecutor(Runnable::run).build()
    private val memory = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
    private val prefs = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
    private val api = mock(CoyoApiInterface::class.java)
    private val maintenance = MaintenanceInteractor(api)
    private val errors = ErrorHandler()

    /** The home view model on the in-memory stores, with terms required system-wide. */
    private fun homeViewModel(): HomeViewModel {
        prefs.rxPreferences.getBoolean("system_wide_terms_required").set(true)
        val features = FeatureFlags(prefs)
        val translations = mock(StringResolver::class.java) { if (it.method.name == "observeFormatted") MutableLiveData("") else null }
        return HomeViewModel(Schedulers.trampoline(), Dispatchers.Unconfined, errors, prefs, features,
            database.unreadMessageCountDao(), database.contactDao(), maintenance,
            NotificationRepository(mock(CoyoApiInterface::class.java), memory, features, ErrorHandler()),
            messaging.AnalyticsTracker(mock(FirebaseAnalytics::class.java), mock(FirebaseCrashlytics::class.java)),
            database.pendingChangeDao(), mock(AnalyticsTracker::class.java), translations)
    }

    @After
    fun closeStores() {
        database.close()
        memory.close()
    }

    @Test
    fun unreadMessagesAreSummedAndDueTermsOrMaintenanceBlockTheApp() {
        prefs.setHasToAgreeTerms(true)
        // The counts alone are under test, so their channel and contact rows are left out.
        database.openHelper.writableDatabase.execSQL("PRAGMA foreign_keys = OFF")
        database.unreadMessageCountDao().insertAll(listOf(UnreadMessageCount(2, "ch1", "u1"), UnreadMessageCount(3, "ch2", "u1")))

        val model = homeViewModel()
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
        // Terms due and accepted again during maintenance: the app stays blocked.
        prefs.setHasToAgreeTerms(true)
        shadowOf(Looper.getMainLooper()).idle()
        prefs.setHasToAgreeTerms(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, blocked.value)
    }

    /**
     * HomeViewModelHandler's rules: a maintenance error asks the server for its state, and only a successful answer is
     * published (a failed one leaves the last state); any other error event resets it to none; the user's own terms
     * flag sends to the terms only once it is true.
     */
    @Test
    fun maintenanceIsPublishedFromSuccessfulAnswersOnlyAndDueTermsSendToTheTerms() {
        prefs.setHasToAgreeTerms(false)
        val model = homeViewModel()
        val active = Moshi.Builder().build().adapter(MaintenanceResponse::class.java).fromJson("{\"active\": true}")
        `when`(api.maintenanceStatus()).thenReturn(Observable.just(Response.success(active)),
            Observable.just(Response.error(503, "".toResponseBody())))

        errors.post(ChannelEvent.SERVER_MAINTENANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, model.maintenance.value?.active)
        errors.post(ChannelEvent.SERVER_MAINTENANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, model.maintenance.value?.active)
        errors.post(ChannelEvent.SOMETHING_WENT_WRONG)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MaintenanceResponse.EMPTY, model.maintenance.value)

        assertEquals(null, model.navigation.value)
        prefs.setHasToAgreeTerms(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeNavigation.ACCEPT_TERMS, model.navigation.value)
    }
}
