/*
 * Builds ContactDetailsViewModel from real Retrofit, Room and repository objects. It checks that a
 * contact fetched from the backend appears under the profile sections described in the session's
 * profile-field JSON. The client returned by StandInLogin.signIn backs the Retrofit API, and the
 * contact is fetched into the in-memory database before the view model is created. The view model
 * reads the contact by the contactId in its SavedStateHandle. The test polls the main looper until
 * the contact arrives, then inspects the single section that buildSections returns.
 */
package com.quaranix.messenger.android.feature.contactdetails

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.chat.ContactLabelTranslations
import app.community.FeedViewState
import app.community.StringResolver
import app.community.TranslationsDb
import app.contact.sync.ContactSyncRepository
import app.content.ChatRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.image.AnalyticsTracker
import app.image.ColorParser
import app.persistence.dao.CustomTranslationDao
import app.standin.StandInLogin
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.SectionResponse
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import contactdetails.ContactField
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import domain.UpdateUserInteractor
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import syncmarker.SyncMarkerDaoFactory

/** Job 10: a colleague's details, fetched from the backend, in the profile's sections with their labels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactDetailsViewModelTest {

    @Test
    fun showsColleagueInProfileSections() {
        // signIn returns the base URL and the OkHttp client used for every API call below.
        val (base, client) = StandInLogin.signIn("anna.berg", "harbor-2026")
        // Reflection adapters are added last so Kotlin classes without generated adapters can
        // still be parsed; the same Moshi instance builds the sections adapter.
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        // The Rx call adapter lets the API interface declare methods that return RxJava types.
        val api = Retrofit.Builder().baseUrl(base).client(client).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(CoyoApiInterface::class.java)

        val app = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(app, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val translationsDb = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        // Session preferences are mocked: user u1, path prefix api, and one non-modifiable section
        // named contact holding a single PHONE field.
        val prefs = Mockito.mock(SessionPreferences::class.java)
        Mockito.`when`(prefs.getUserId()).thenReturn("u1")
        Mockito.`when`(prefs.getPathPrefix()).thenReturn("api")
        Mockito.`when`(prefs.getProfileFields()).thenReturn("""[{"id":"s1","name":"contact","sortOrder":1,"modifiable":false,
            "fields":[{"name":"phone","type":"PHONE","order":1}]}]""")
        val contacts = ContactSyncRepository(database, prefs, SyncMarkerDaoFactory(app.getSharedPreferences("s", Context.MODE_PRIVATE)), api, ErrorHandler())
        // Stores contact u2 in the database before the view model exists, so its load can find it
        // there.
        runBlocking { contacts.fetchContact("u2") }
        val sections: JsonAdapter<List<SectionResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, SectionResponse::class.java))
        // Trampoline schedulers run Rx work on the calling thread; the sync repository fills two
        // constructor slots.
        val model = ContactDetailsViewModel(ErrorHandler(), Mockito.mock(ChatRepository::class.java), Schedulers.trampoline(), Schedulers.trampoline(),
            Dispatchers.IO, Dispatchers.IO, contacts, Mockito.mock(ColorParser::class.java), prefs,
            ContactLabelTranslations(api, prefs, app.resources), Mockito.mock(FeatureFlags::class.java), Mockito.mock(UpdateUserInteractor::class.java), sections, contacts,
            Mockito.mock(FeedViewState::class.java), Mockito.mock(AnalyticsTracker::class.java),
            StringResolver(app, CustomTranslationDao(translationsDb), api), SavedStateHandle(mapOf("contactId" to "u2")))
        model.contact.observeForever {}
        // Runs up to 100 rounds of 20 ms, about two seconds, idling the main looper while the
        // contact is still null; rounds after it arrives do nothing.
        repeat(100) { if (model.contact.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals("Ben Kohl", model.contact.value?.displayName)
        // The profile-field JSON defines one section, so single() fails if buildSections yields
        // none or more than one.
        val section = model.buildSections()!!.single()
        assertEquals("Contact", section.name)
        // An email entry comes ahead of the phone field even though the section JSON lists only
        // phone, and the phone's value is expected to be empty.
        assertEquals(listOf("email" to "ben@demo.example", "Phone" to ""),
            section.details.map { (it as ContactField).label to it.value })
        // The in-memory databases are closed so each test run starts from empty stores.
        database.close()
        translationsDb.close()
    }
}
