/*
 * Builds a TimelineService the way the app does, over a Retrofit API pointed at the given
 * MockWebServer, a Room in-memory database and a session whose user id is u1. Every translation
 * callback answers empty or null, so timeline code runs without translations. close() releases the
 * database and shuts the server down, and calling it is left to the caller.
 */
package app.standin

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.FeedCallbacks
import app.content.SubscriptionRepository
import app.content.TimelineService
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockWebServer
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Test helper: user u1 signed in to the API of a MockWebServer, with an in-memory database, no translations and
 * the TimelineService built over them as the app builds it.
 */
class MockServerTimeline(val server: MockWebServer) {
    val database: CoyoMemoryDatabase = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(),
        CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
    val session: SessionPreferences
    val api: CoyoApiInterface = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build().create(CoyoApiInterface::class.java)
    val translations = object : FeedCallbacks {
        override suspend fun getTranslations(type: String, ids: List<String>) = emptyMap<String, LanguageMapping>()
        override suspend fun getStoryTranslations(ids: List<String>) = emptyMap<String, String>()
        override suspend fun translate(contentId: String, contentType: String, content: String): TranslationResponse? = null
        override suspend fun translateContent(type: String, content: String): TranslationResponse? = null
    }

    /**
     * Runs in order between the property initializers above and below, so session is set before
     * service, declared after it, reads it.
     */
    init {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        // commit writes synchronously, so the user id is in the preferences before
        // SessionPreferences wraps them.
        prefs.edit().putString("userId", "u1").commit()
        session = SessionPreferences(prefs, context.resources, Moshi.Builder().build())
    }

    /**
     * The subscription repository shares this api, session and database but gets its own
     * ErrorHandler.
     */
    val service = TimelineService(api, ErrorHandler(), session, database.timelineRepository(),
        SubscriptionRepository(api, session, database, ErrorHandler()), translations, FeatureFlags(session))

    fun close() {
        database.close()
        server.shutdown()
    }
}
