/*
 * Builds WikiAppViewModel for app "a2" of sender "pg1" and checks that it lists the titles of the
 * top-level articles. A Retrofit client comes from StandInLogin's sign-in, and
 * CommentCountRepository runs on it with in-memory Room databases. SessionPreferences,
 * CommentRepository and SubscriptionRepository are Mockito mocks. Loading runs on Dispatchers.IO,
 * so the test polls wikiLiveData, idling Robolectric's main looper, until it holds two articles.
 * It then checks the repository's loadingComplete flag.
 */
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
import app.standin.StandInLogin
import app.wiki.CommentCountRepository
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ue.CommentRepository

/** The wiki app lists its top-level articles, in their order, as the backend stand-in serves them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WikiAppViewModelTest {

    @Test
    fun wikiAppListsItsArticles() {
        // signIn returns the base URL and the OkHttp client that the API client is built from.
        val (base, client) = StandInLogin.signIn("anna.berg", "harbor-2026")
        // KotlinJsonAdapterFactory goes last, so it serves only the types that no other adapter
        // handles.
        val api = Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
            .build().create(CoyoApiInterface::class.java)

        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both databases live in memory and allow queries on the test thread, so each run starts
        // empty.
        val memory = Room.inMemoryDatabaseBuilder(app, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val translations = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        // The same repository instance is passed to the model and read afterwards for
        // loadingComplete.
        val repository = CommentCountRepository(api, memory, Mockito.mock(SessionPreferences::class.java),
            Mockito.mock(CommentRepository::class.java), Dispatchers.IO, ErrorHandler())
        // The model reads the keys appId and senderId from this SavedStateHandle.
        val model = WikiAppViewModel(repository, Mockito.mock(SubscriptionRepository::class.java), Dispatchers.IO,
            StringResolver(app, CustomTranslationDao(translations), Mockito.mock(CoyoApiInterface::class.java)),
            SavedStateHandle(mapOf("appId" to "a2", "senderId" to "pg1")))
        // Observing keeps wikiLiveData active; the callback itself does nothing.
        model.wikiLiveData.observeForever {}

        // Each of up to 250 rounds sleeps 20 ms and runs pending main-looper tasks while fewer
        // than two articles are listed. That gives about five seconds before the assertions fail.
        repeat(250) {
            if (model.wikiLiveData.value.orEmpty().size < 2) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        assertEquals(listOf("Welcome to the wiki", "Travel policy"), model.wikiLiveData.value!!.map { it.title })
        // The repository must report that loading finished, not just that the list filled.
        assertEquals(true, repository.loadingComplete)
        // The databases are closed only when the assertions pass.
        memory.close()
        translations.close()
    }
}
