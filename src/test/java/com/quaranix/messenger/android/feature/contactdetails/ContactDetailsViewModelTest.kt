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
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendStandIn
import syncmarker.SyncMarkerDaoFactory
import java.io.FileInputStream
import java.net.ServerSocket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** Job 10: a colleague's details, fetched from the backend, in the profile's sections with their labels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactDetailsViewModelTest {

    @Test
    fun showsColleagueInProfileSections() {
        val port = ServerSocket(0).use { it.localPort }
        BackendStandIn.main(arrayOf(port.toString()))
        val trust = KeyStore.getInstance("PKCS12").apply { FileInputStream("target/backend-stand-in-trust.p12").use { load(it, "changeit".toCharArray()) } }
        val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }.trustManagers[0] as X509TrustManager
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        val base = "https://127.0.0.1:$port/"
        val plain = OkHttpClient.Builder().sslSocketFactory(tls.socketFactory, trustManager).build()
        val login = plain.newCall(Request.Builder().url(base + "api/oauth/token").post(FormBody.Builder()
            .add("grant_type", "password").add("username", "anna.berg").add("password", "harbor-2026").build()).build()).execute()
        val token = JSONObject(login.body!!.string()).getString("access_token")
        val client = plain.newBuilder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val api = Retrofit.Builder().baseUrl(base).client(client).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(CoyoApiInterface::class.java)

        val app = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(app, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val translationsDb = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        val prefs = Mockito.mock(SessionPreferences::class.java)
        Mockito.`when`(prefs.getUserId()).thenReturn("u1")
        Mockito.`when`(prefs.getPathPrefix()).thenReturn("api")
        Mockito.`when`(prefs.getProfileFields()).thenReturn("""[{"id":"s1","name":"contact","sortOrder":1,"modifiable":false,
            "fields":[{"name":"phone","type":"PHONE","order":1}]}]""")
        val contacts = ContactSyncRepository(database, prefs, SyncMarkerDaoFactory(app.getSharedPreferences("s", Context.MODE_PRIVATE)), api, ErrorHandler())
        runBlocking { contacts.fetchContact("u2") }
        val sections: JsonAdapter<List<SectionResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, SectionResponse::class.java))
        val model = ContactDetailsViewModel(ErrorHandler(), Mockito.mock(ChatRepository::class.java), Schedulers.trampoline(), Schedulers.trampoline(),
            Dispatchers.IO, Dispatchers.IO, contacts, Mockito.mock(ColorParser::class.java), prefs,
            ContactLabelTranslations(api, prefs, app.resources), Mockito.mock(FeatureFlags::class.java), contacts, sections, contacts,
            Mockito.mock(FeedViewState::class.java), Mockito.mock(AnalyticsTracker::class.java),
            StringResolver(app, CustomTranslationDao(translationsDb), api), SavedStateHandle(mapOf("contactId" to "u2")))
        model.contact.observeForever {}
        repeat(100) { if (model.contact.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals("Ben Kohl", model.contact.value?.displayName)
        val section = model.buildSections()!!.single()
        assertEquals("Contact contact", section.name)
        assertEquals(listOf("email" to "ben@demo.example", "Contact phone" to ""),
            section.details.map { (it as ContactField).label to it.value })
        database.close()
        translationsDb.close()
    }
}
