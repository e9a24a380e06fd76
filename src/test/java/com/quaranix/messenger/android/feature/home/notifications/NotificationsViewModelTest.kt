/*
 * Checks that NotificationsViewModel stores a loaded page of notifications in an in-memory Room
 * database and then marks them all read. A MockWebServer answers requests in order from the queued
 * responses, behind a real Retrofit API and a real NotificationRepository. The other collaborators
 * are mocks.
 */
package com.quaranix.messenger.android.feature.home.notifications

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.FeedDataSource
import app.community.FeedViewState
import app.community.NotificationRepository
import app.contact.sync.ContactSyncRepository
import app.content.ContentRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.notifications.CountNotificationsCoroutine
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import messaging.AnalyticsTracker
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Job 17: the model loads a page of notifications into the memory database, then marks them all read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsViewModelTest {

    @Test
    fun loadsNotificationsAndMarksAllRead() = runBlocking {
        val server = MockWebServer()
        // Served to the first request: two notifications with seen false, which become two unread
        // rows.
        server.enqueue(MockResponse().setBody("""{"last":false,"content":[
            {"id":"n1","messageKey":"NOTIFICATION.USER.MENTION","created":5,"seen":false,"clicked":false,"typeName":"user-mention"},
            {"id":"n2","messageKey":"NOTIFICATION.COMMENT.NEW","created":6,"seen":false,"clicked":false,"typeName":"new-comment"}]}"""))
        // Served to the second request, the mark-all-read POST, as the recorded requests below
        // confirm.
        server.enqueue(MockResponse().setBody("""{"unseen":{"_total":0},"unclicked":{"_total":2}}"""))
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The test queries the database directly from its own thread, which Room forbids on the
        // main thread unless this is allowed.
        val memory = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val session = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(CoyoApiInterface::class.java)
        // Dispatchers.Unconfined starts the model's coroutines in the calling thread, so the
        // assertions after each call see their effects.
        val viewModel = NotificationsViewModel(NotificationRepository(api, memory, FeatureFlags(session), ErrorHandler()), session,
            Mockito.mock(ContactSyncRepository::class.java), Dispatchers.Unconfined, FeedViewState(), Mockito.mock(ContentRepository::class.java),
            Mockito.mock(FeedDataSource::class.java, Mockito.RETURNS_DEEP_STUBS), Mockito.mock(AnalyticsTracker::class.java))
        // Counts the stored rows still unseen.
        fun unread() = memory.query("SELECT COUNT(id) FROM notification WHERE seen = 0", arrayOf<Any?>()).use { it.moveToFirst(); it.getInt(0) }

        CountNotificationsCoroutine(viewModel)
        assertEquals(2, unread())
        viewModel.markAllReadCoroutine()
        assertEquals(0, unread())
        assertEquals(false, viewModel.mutableEvents.value)
        assertEquals(true, viewModel.resyncNotificationsEvent.value)
        assertEquals(1, session.readAllNotificationToastCount)

        // takeRequest returns requests in arrival order: the page load with page 0, size 10, then
        // the POST.
        assertEquals(true, server.takeRequest().path!!.contains("page=0&size=10"))
        assertEquals("POST", server.takeRequest().method)
        memory.close()
        server.shutdown()
    }
}
