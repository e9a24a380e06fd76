/*
 * Serves a single event from a MockWebServer whose GET body carries a mutable status, which a PUT
 * switches to NOT_ATTENDING. The view model is built over real preferences, a Retrofit API, an
 * in-memory Room cache and a StringResolver. It loads the event by slug, and the test polls
 * statusMessage until the expected status appears. Then updateEventStatus declines the event, and
 * the test checks the body of the PUT, the LiveData and the cached row.
 */
package com.quaranix.messenger.android.feature.events

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.StringResolver
import app.community.TranslationsDb
import app.database.converter.SessionPreferences
import app.events.EventRepositoryImpl
import app.image.AnalyticsTracker
import app.persistence.dao.CustomTranslationDao
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The event screen's model loads an event's details, then the reply changes its attendance on the server and in the cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventDetailViewModelTest {

    @Test
    fun detailsAreLoadedAndDecliningChangesTheAttendance() {
        // The status is interpolated into every GET body, so a GET made after the PUT returns
        // NOT_ATTENDING.
        var status = "ATTENDING"
        val sent = mutableListOf<String>()
        val server = MockWebServer()
        // Requests are matched on the method and path joined by a space; the slug and the id
        // return the same event, and any other request gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.method + " " + request.path) {
                "GET /api/events/summer-party", "GET /api/events/e1" -> MockResponse().setBody("""{"id":"e1","slug":"summer-party",
                    "typeName":"event","created":1,"modified":2,"displayNameInitials":"SP","displayName":"Summer party","color":"#fff",
                    "imageUrls":{"cover":"cover.png","avatar":null},"deleted":false,"description":"Barbecue","startDate":"2099-07-01T18:00:00","endDate":"2099-07-01T23:00:00",
                    "timezone":"UTC","fullDay":false,"showParticipants":true,"requestDefiniteAnswer":false,"attendingCount":3,
                    "host":null,"limitedParticipants":{"participantsLimit":0,"numberOfAttendingParticipants":3},"public":true,"status":"$status","_permissions":{"accessTimeline":true}}""")
                "PUT /api/events/e1/status" -> {
                    // Each PUT records its raw body, which lets the test check that exactly one
                    // answer was sent and in what form.
                    sent += request.body.readUtf8()
                    status = "NOT_ATTENDING"
                    // An empty response with the default 200 code acknowledges the change.
                    MockResponse()
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = SessionPreferences(app.getSharedPreferences("session", Context.MODE_PRIVATE), app.resources, Moshi.Builder().build())
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(CoyoApiInterface::class.java)
        val memory = Room.inMemoryDatabaseBuilder(app, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        // The translations get their own in-memory database, separate from the event cache.
        val translations = StringResolver(app, CustomTranslationDao(Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java)
            .allowMainThreadQueries().build()), api)
        val flags = FeatureFlags(prefs)
        val model = EventDetailViewModel(EventRepositoryImpl(api, memory, translations), flags,
            AnalyticsTracker(prefs, flags, Dispatchers.Unconfined, mock(MixpanelAPI::class.java)), translations,
            SavedStateHandle(mapOf("eventIdOrSlug" to "summer-party")))
        // An empty observer keeps the LiveData active, so values that only flow to an observed
        // LiveData still arrive.
        model.statusMessage.observeForever {}
        // Polls at most 200 times, about four seconds, idling the main looper each time; on a
        // timeout it returns silently and the assertions that follow report the failure.
        fun awaitStatus(expected: EventStatus) = repeat(200) {
            if (model.statusMessage.value?.status != expected) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        model.loadEventDetails()
        awaitStatus(EventStatus.ATTENDING)
        val event = model.statusMessage.value!!
        // Four fields are compared as one list, so a mismatch shows all of them at once; 3 comes
        // from attendingCount in the served JSON.
        assertEquals(listOf<Any?>("e1", "Summer party", EventStatus.ATTENDING, 3), listOf(event.id, event.displayName, event.status, event.attendingCount))
        assertEquals("Reply", model.replyLabel)

        model.updateEventStatus(event, EventStatus.NOT_ATTENDING)
        awaitStatus(EventStatus.NOT_ATTENDING)
        assertEquals(EventStatus.NOT_ATTENDING, model.statusMessage.value!!.status)
        // Exactly one PUT was sent, and its body holds only the new status.
        assertEquals(listOf("""{"status":"NOT_ATTENDING"}"""), sent)
        // The cached event row must carry the new status as well, not only the LiveData.
        assertEquals(EventStatus.NOT_ATTENDING, memory.eventDao().getEvents("e1", "e1").status)
        memory.close()
        server.shutdown()
    }
}
