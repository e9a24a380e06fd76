/*
 * Wires LanguageViewModel to working parts: SessionPreferences over real shared preferences, an
 * in-memory TranslationsDb read through CustomTranslationDao, and a Retrofit CoyoApiInterface
 * aimed at a MockWebServer. loadLanguageList fetches the languages from the server and marks the
 * one equal to the stored content language as selected. It takes each display name from the
 * translation keyed language_ plus the lower-case code, so DE reads from language_de.
 */
package app.settings

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.community.FeedViewState
import app.community.SharedPrefsRepositoryBundle
import app.community.StringResolver
import app.community.TranslationsDb
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.model.TranslationsEntity
import app.persistence.dao.CustomTranslationDao
import com.quaranix.messenger.android.feature.settings.LanguageViewModel
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The language screen lists the backend's languages, marks the content language and names each by its translation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageListLoaderTest {

    @Test
    fun languagesAreMarkedAndNamedFromTheTranslations() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val shared = app.getSharedPreferences("session", Context.MODE_PRIVATE)
        // Stores DE as the content language, and that entry should come back selected.
        shared.edit().putString("key_content_language", "DE").commit()
        // SessionPreferences reads the same shared preferences file that was written above.
        val prefs = SessionPreferences(shared, app.resources, Moshi.Builder().build())
        val db = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        val dao = CustomTranslationDao(db)
        // These two keys supply the names that are shown for DE and EN.
        dao.upsertList(listOf(TranslationsEntity("language_de", "Deutsch"), TranslationsEntity("language_en", "English")))
        val server = MockWebServer()
        // One queued response holding both languages, neither with any disabled languages.
        server.enqueue(MockResponse().setBody("""[{"language":"DE","disabledLanguages":[]},{"language":"EN","disabledLanguages":[]}]"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(CoyoApiInterface::class.java)
        // Dispatchers.Unconfined runs the view model's coroutines inline, so languageOptions is
        // already set when loadLanguageList returns.
        val viewModel = LanguageViewModel(app, Dispatchers.Unconfined, prefs, SharedPrefsRepositoryBundle(api, prefs),
            ErrorHandler(), FeedViewState(), StringResolver(app, dao, api))

        runBlocking { viewModel.loadLanguageList() }

        val languages = viewModel.languageOptions.value!!
        // DE matches the stored content language and is selected, while EN is not.
        assertEquals(listOf("Deutsch" to true, "English" to false), languages.map { it.displayedLanguageText to it.selected })
        // The single request went to /api/languages.
        assertEquals("/api/languages", server.takeRequest().path)
        server.shutdown()
        db.close()
    }
}
