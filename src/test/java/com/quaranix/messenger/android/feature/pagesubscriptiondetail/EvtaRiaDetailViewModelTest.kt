/*
 * Checks that EvtaRiaDetailViewModel loads a page from a signed-in backend session and follows its
 * subscription. StandInLogin supplies a base URL and an authenticated client. The test wires these
 * into Retrofit, a PageRepository over an in-memory database, and the model, whose page id comes
 * from its SavedStateHandle. Both LiveData values are observed forever and polled with the main
 * looper idled. The first poll waits for the page and its unsubscribed state. After the repository
 * subscribes, the second poll waits for the model's flag to turn true.
 */
package com.quaranix.messenger.android.feature.pagesubscriptiondetail

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.AnalyticsTracker
import app.image.AnalyticsTracker as MixpanelTracker
import app.community.StringResolver
import app.community.TranslationsDb
import app.content.ContentRepository
import app.content.PageRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.persistence.dao.CustomTranslationDao
import app.standin.StandInLogin
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Job 13: a page's details show the page as the backend stand-in serves it, and follow its subscription. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvtaRiaDetailViewModelTest {

    @Test
    fun pageIsShownThenSubscribed() {
        // Signing in first yields the base URL and an OkHttpClient that already carry the session,
        // so the API needs no interceptor of its own.
        val (base, client) = StandInLogin.signIn("anna.berg", "harbor-2026")
        val api = Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
            .build().create(CoyoApiInterface::class.java)

        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = SessionPreferences(app.getSharedPreferences("session", Context.MODE_PRIVATE), app.resources, Moshi.Builder().build())
        // The user id is set before the model is created, since the repository and flags read it
        // from these preferences.
        prefs.setUserId("u1")
        val memory = Room.inMemoryDatabaseBuilder(app, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val translations = StringResolver(app, CustomTranslationDao(Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java)
            .allowMainThreadQueries().build()), api)
        val pages = PageRepository(api, prefs, ErrorHandler(), memory.pageDao(), memory.pageAppDao(), Dispatchers.IO)
        // The trampoline scheduler runs Rx work on the calling thread, and "pageItemId" = "pg1"
        // selects the page the model loads.
        val model = EvtaRiaDetailViewModel(Schedulers.trampoline(), ErrorHandler(), pages, mock(ContentRepository::class.java),
            mock(AnalyticsTracker::class.java), Dispatchers.IO, FeatureFlags(prefs), mock(MixpanelTracker::class.java),
            translations, SavedStateHandle(mapOf("pageItemId" to "pg1")))
        // Observing forever keeps both LiveData active without a lifecycle owner, so values that
        // update only while observed still arrive.
        model.pageLiveData.observeForever {}
        model.subscribedFlag.observeForever {}
        // The same polling as elsewhere: up to 250 checks, each miss followed by a 20 ms sleep and
        // a looper idle, ending without failure.
        fun await(done: () -> Boolean) = repeat(250) {
            if (!done()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        await { model.subscribedFlag.value != null }
        val page = model.pageLiveData.value!!.item
        assertEquals(listOf<Any?>("pg1", "Human Resources", false), listOf(page.pageId, page.displayName, model.subscribedFlag.value))

        // Subscribing goes through the PageRepository the model was given. The wait below shows
        // the model's flag following that change.
        assertEquals(true, runBlocking { pages.subscribe(page) })
        await { model.subscribedFlag.value == true }
        assertEquals(true, model.subscribedFlag.value)
        memory.close()
    }
}
