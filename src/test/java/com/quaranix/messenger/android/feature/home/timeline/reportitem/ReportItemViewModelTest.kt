package com.quaranix.messenger.android.feature.home.timeline.reportitem

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.FeedCallbacks
import app.community.FeedDataSource
import app.content.SubscriptionRepository
import app.content.TimelineService
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.reportitem.reportItemSubmitCoroutine
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ue.CommentRepository

/** Job 5: a post is reported with the chosen reason; the server's 201 makes the report count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportItemViewModelTest {

    @Test
    fun reportsAPost() = runBlocking {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(201))
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        prefs.edit().putString("userId", "u1").commit()
        val session = SessionPreferences(prefs, context.resources, Moshi.Builder().build())
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(CoyoApiInterface::class.java)
        val translations = object : FeedCallbacks {
            override suspend fun getTranslations(type: String, ids: List<String>) = emptyMap<String, LanguageMapping>()
            override suspend fun getStoryTranslations(ids: List<String>) = emptyMap<String, String>()
            override suspend fun translate(contentId: String, contentType: String, content: String): TranslationResponse? = null
            override suspend fun translateContent(type: String, content: String): TranslationResponse? = null
        }
        val service = TimelineService(api, ErrorHandler(), session, database.timelineRepository(),
            SubscriptionRepository(api, session, database, ErrorHandler()), translations, FeatureFlags(session))
        val comments = CommentRepository(api, database.commentRepository(), ErrorHandler(), session, translations, FeatureFlags(session))
        val viewModel = ReportItemViewModel(service, Dispatchers.Unconfined, comments, mock(FeedDataSource::class.java),
            SavedStateHandle(mapOf("itemId" to "p1", "itemType" to TargetTypeEnum.TIMELINE_ITEM)))

        reportItemSubmitCoroutine(viewModel, "Spam", true)

        assertEquals(true, viewModel.reportable.value)
        val sent = server.takeRequest()
        assertEquals("/api/reports", sent.path)
        val body = sent.body.readUtf8()
        assertTrue(body, body.contains("\"targetId\":\"p1\"") && body.contains("\"message\":\"Spam\"") && body.contains("\"anonymous\":true"))
        database.close()
        server.shutdown()
    }
}
