/*
 * Drives the timeline post-creation view model end to end against a signed-in HTTP client. A
 * Retrofit API feeds a TimelineService, which the model uses to submit posts, and the test then
 * reads that same service's timeline back. Three in-memory Room databases and a session preference
 * holding user id u1 back the repositories, and the saved state points the model at u1's personal
 * timeline. A blank submit must end FAILED and a real one COMPLETED, and the listed timeline must
 * show the real text first with no blank entry.
 */
package com.quaranix.messenger.android.feature.home.timeline.createitem

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.FeedCallbacks
import app.community.StringResolver
import app.community.TranslationsDb
import app.persistence.dao.CustomTranslationDao
import app.contact.sync.UploadRepository
import app.content.LinkPreviewRepository
import app.content.SubscriptionRepository
import app.content.TimelineService
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.image.AnalyticsTracker
import app.image.UriSizeReader
import app.image.UuidGenerator
import app.standin.StandInLogin
import app.sync2.FileRepository
import app.timeline.create.SubmitTimelineItemCoroutine
import app.timeline.create.UploadStatus
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.LanguageMapping
import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Job 5: a post written on one's own timeline is created and then listed there; an empty post is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateTimelineItemViewModelTest {

    @Test
    fun createsAPostAndRefusesAnEmptyOne() = runBlocking {
        // signIn yields a base URL and an HTTP client together; both go into one Retrofit
        // instance, so every call below uses that same signed-in session.
        val (base, client) = StandInLogin.signIn("anna.berg", "harbor-2026")
        // KotlinJsonAdapterFactory is added last so Moshi can fall back to reflective adapters for
        // Kotlin response classes that have no other adapter.
        val api = Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
            .build().create(CoyoApiInterface::class.java)

        val app = ApplicationProvider.getApplicationContext<Application>()
        // Room refuses queries on the main thread unless allowed, and Robolectric runs the test
        // body there, so each in-memory database opts in.
        val memory = Room.inMemoryDatabaseBuilder(app, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val database = Room.inMemoryDatabaseBuilder(app, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val texts = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        val prefs = app.getSharedPreferences("session", Context.MODE_PRIVATE)
        // commit writes synchronously, so the id u1 is stored before SessionPreferences is built
        // on these preferences; it matches senderId in the saved state below.
        prefs.edit().putString("userId", "u1").commit()
        val session = SessionPreferences(prefs, app.resources, Moshi.Builder().build())
        // Feed callbacks that hold no translations: every lookup returns an empty map or null, so
        // no translated text reaches the timeline.
        val translations = object : FeedCallbacks {
            override suspend fun getTranslations(type: String, ids: List<String>) = emptyMap<String, LanguageMapping>()
            override suspend fun getStoryTranslations(ids: List<String>) = emptyMap<String, String>()
            override suspend fun translate(contentId: String, contentType: String, content: String): TranslationResponse? = null
            override suspend fun translateContent(type: String, content: String): TranslationResponse? = null
        }
        val timeline = TimelineService(api, ErrorHandler(), session, memory.timelineRepository(),
            SubscriptionRepository(api, session, memory, ErrorHandler()), translations, FeatureFlags(session))
        // Dispatchers.Unconfined and Schedulers.trampoline run the work they are given on the
        // calling thread, which lets the status be asserted as soon as each submit returns; file
        // storage, size reading and Mixpanel are Mockito mocks.
        val model = CreateTimelineItemViewModel(timeline, ErrorHandler(), Dispatchers.Unconfined, mock(FileRepository::class.java),
            UploadRepository(database, Schedulers.trampoline(), ErrorHandler(), UuidGenerator()), UuidGenerator(),
            LinkPreviewRepository(api, ErrorHandler()), AnalyticsTracker(session, FeatureFlags(session), Dispatchers.Unconfined, mock(MixpanelAPI::class.java)),
            StringResolver(app, CustomTranslationDao(texts), mock(CoyoApiInterface::class.java)), SavedStateHandle(mapOf("senderId" to "u1", "timelineType" to "personal")), mock(UriSizeReader::class.java))

        // Whitespace-only text must be refused, leaving uploadStatus at FAILED.
        model.SubmitTimelineItemCoroutine("   ", "")
        assertEquals(UploadStatus.FAILED, model.uploadStatus.value)

        model.SubmitTimelineItemCoroutine("Crane training moved to Friday", "")
        assertEquals(UploadStatus.COMPLETED, model.uploadStatus.value)

        // Reads u1's timeline through the same service; the body is cast to a paged content
        // response of timeline items.
        val listed = timeline.loadTimeline("u1", settings = "")!!.body() as ContentResponse<TimelineItemResponse>
        assertEquals("Crane training moved to Friday", listed.content!!.first().data!!.message)
        // Finding no entry with a blank message shows that the refused post was never stored, and
        // not just reported as failed.
        assertEquals(0, listed.content!!.count { it.data?.message.isNullOrBlank() })
        memory.close()
        database.close()
        texts.close()
    }
}
