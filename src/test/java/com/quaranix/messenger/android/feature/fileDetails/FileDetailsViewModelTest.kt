/*
 * Checks the file details screen model end to end against a local MockWebServer, using a real
 * Retrofit client, in-memory Room databases and real repositories. The server answers four request
 * paths, for the file, its likes, its comment counts and its sender. The test observes the model's
 * LiveData first and then selects the file. It polls until the counts arrive, then checks the
 * counts, the details and the attachment row written to the database.
 */
package com.quaranix.messenger.android.feature.fileDetails

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.AttachmentRepository
import app.community.LikeManager
import app.community.getOrNull
import app.contact.sync.CommentRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.fileDetails.support.FileInfo
import app.image.AnalyticsTracker
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

/** A file's screen model loads the file's details from the backend and shows its like and comment counts and its sender. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileDetailsViewModelTest {

    @Test
    fun detailsOfFileShowTheirLikeAndCommentCounts() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // The file and sender paths each match both the percent-encoded and the plain form of
            // their query. Any other path gets 404, so a changed request shows up as a missing
            // value rather than a hang.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/api/senders/c1/documents/f1?_permissions=%2A", "/api/senders/c1/documents/f1?_permissions=*" -> MockResponse().setBody("""{"id":"f1",
                    "name":"plan.pdf","folder":false,"typeName":"file","contentType":"application/pdf","length":2048,"senderId":"c1",
                    "displayName":"plan.pdf","created":1,"modified":2,"target":{"name":"document","params":{"id":"f1","senderId":"c1","libraryId":"l1"}}}""")
                "/api/likes/file/u1?ids=f1" -> MockResponse().setBody("""{"f1":{"count":2,"likedBySender":true}}""")
                "/api/comments/file/u1/counts?ids=f1" -> MockResponse().setBody("""{"f1":{"totalElements":3}}""")
                "/api/senders/c1?include=manage%2CcreateFile", "/api/senders/c1?include=manage,createFile" -> MockResponse().setBody("""{"id":"c1",
                    "slug":"design","created":1,"modified":1,"displayName":"Design","public":true,"imageUrls":{},"typeName":"workspace"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = SessionPreferences(app.getSharedPreferences("session", Context.MODE_PRIVATE), app.resources, Moshi.Builder().build())
        // The user id "u1" set here is the one that appears in the like and comment count paths
        // the server expects.
        prefs.setUserId("u1")
        // CommentsResponse has no generated adapter: the comment counts are read reflectively.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build())).build()
            .create(CoyoApiInterface::class.java)
        // allowMainThreadQueries lets the test read the DAO directly from its own thread.
        val memory = Room.inMemoryDatabaseBuilder(app, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val database = Room.inMemoryDatabaseBuilder(app, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val flags = FeatureFlags(prefs)
        // Both repositories get the same two databases that the assertions read later.
        val model = FileDetailsViewModel(AttachmentRepository(api, prefs, ErrorHandler(), memory, database.queryDao(), Dispatchers.IO),
            LikeManager(Dispatchers.IO, memory, database, api, CommentRepository(memory), ErrorHandler()),
            AnalyticsTracker(prefs, flags, Dispatchers.Unconfined, mock(MixpanelAPI::class.java)), flags)
        // Derived LiveData only computes while it has an active observer, so each value the test
        // reads is observed with a no-op observer before the file is set.
        listOf(model.fileDetails, model.commentCount, model.likeCount, model.mediator).forEach { it.observeForever {} }

        // Setting the file starts the backend loads on Dispatchers.IO. Results come back through
        // the main looper.
        model.setFile(FileInfo("f1", null, "c1", "plan.pdf"))
        // The loop waits at most about 5 seconds, 250 rounds of 20 ms, and stops sleeping once
        // both counts have arrived.
        repeat(250) {
            if (model.commentCount.value != 3 || model.likeCount.value?.count != 2) {
                Thread.sleep(20)
                // Robolectric's paused main looper holds posted LiveData updates until it is
                // idled.
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        assertEquals(3, model.commentCount.value)
        assertEquals(LikeCountResponse(2, true), model.likeCount.value)
        // The first !! fails the test if no details were loaded, and the second fails it if
        // getOrNull gives null.
        val details = model.fileDetails.value!!.getOrNull()!!
        // The file JSON's displayName is "plan.pdf", yet "Design" is expected, because
        // details.displayName is taken from the sender response.
        assertEquals(listOf<Any?>("plan.pdf", "Design"), listOf(details.name, details.displayName))
        // The file also stands in the attachment table, under its sender.
        assertEquals("c1", runBlocking { database.queryDao().lookupAttachment("f1") }?.channelId)
        // Each database and the server are closed, so nothing carries over into the next test.
        memory.close()
        database.close()
        server.shutdown()
    }
}
