package com.quaranix.messenger.android.feature.apps.wikis

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.community.StringResolver
import app.community.TranslationsDb
import app.content.SubscriptionRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.persistence.dao.CustomTranslationDao
import app.wiki.CommentCountRepository
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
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
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendStandIn
import ue.CommentRepository
import java.io.FileInputStream
import java.net.ServerSocket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** The wiki app lists its top-level articles, in their order, as the backend stand-in serves them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WikiAppViewModelTest {

    @Test
    fun wikiAppListsItsArticles() {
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
        val api = Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
            .build().create(CoyoApiInterface::class.java)

        val app = ApplicationProvider.getApplicationContext<Application>()
        val memory = Room.inMemoryDatabaseBuilder(app, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val translations = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        val repository = CommentCountRepository(api, memory, Mockito.mock(SessionPreferences::class.java),
            Mockito.mock(CommentRepository::class.java), Dispatchers.IO, ErrorHandler())
        val model = WikiAppViewModel(repository, Mockito.mock(SubscriptionRepository::class.java), Dispatchers.IO,
            StringResolver(app, CustomTranslationDao(translations), Mockito.mock(CoyoApiInterface::class.java)),
            SavedStateHandle(mapOf("appId" to "a2", "senderId" to "pg1")))
        model.wikiLiveData.observeForever {}

        repeat(250) {
            if (model.wikiLiveData.value.orEmpty().size < 2) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        assertEquals(listOf("Welcome to the wiki", "Travel policy"), model.wikiLiveData.value!!.map { it.title })
        assertEquals(true, repository.loadingComplete)
        memory.close()
        translations.close()
    }
}
