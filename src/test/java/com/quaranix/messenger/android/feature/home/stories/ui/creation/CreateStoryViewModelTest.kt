/*
 * Tests the story creation view model against a MockWebServer-backed Retrofit API, an in-memory
 * Room database and a "session" SharedPreferences file. Two tests pick a picture, queue two
 * replies on the server in call order (the presign reply, then the PUT's reply) and drive the
 * upload by polling the main looper. They then check the form, the loading flag, the upload state
 * and the requests the server received. A third test checks the captions and audience tabs the
 * model starts with. The server is shut down and the database closed after each test.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.media3.exoplayer.ExoPlayer
import app.community.ErrorMessageResult
import app.community.StringResolver
import com.quaranix.hhla.engage.android.R
import app.contact.sync.ContactSyncRepository
import app.content.FeaturedPostRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.image.AnalyticsTracker
import app.image.BaseUrlResolver
import app.sync2.MimeTypeResolver
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stories.creation.AudienceOption
import stories.creation.DirectRecipient
import stories.creation.GroupRecipient
import stories.creation.PageRecipient
import syncmarker.SyncMarkerDaoFactory

/** Job 18: the picture picked for a new story is uploaded to its presigned place and kept in the form, or its refusal reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateStoryViewModelTest {
    /**
     * Answers requests strictly in the order responses were enqueued, so each test's enqueue order
     * must match the order in which the model calls the API.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries lets Room run queries on the Robolectric main thread, where Room
     * would otherwise throw.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun closeDatabase() = database.close()

    /** A view model on the stand-in [server], as the app's component builds it. */
    private fun uploadingModel(): CreateStoryViewModel {
        // The base URL is the server's root, so every API path resolves onto the mock server; the
        // Moshi converter parses the presign reply's JSON.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(CoyoApiInterface::class.java)
        // The same "session" file backs both SessionPreferences and SyncMarkerDaoFactory below.
        val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        val prefs = SessionPreferences(preferences, context.resources, Moshi.Builder().build())
        val contacts = ContactSyncRepository(database, prefs, SyncMarkerDaoFactory(preferences), api, ErrorHandler())
        // With Dispatchers.Unconfined, coroutine work starts on the calling thread and runs there
        // until its first suspension.
        val stories = FeaturedPostRepository(mock(BaseUrlResolver::class.java), Dispatchers.Unconfined, OkHttpClient(), api)
        return CreateStoryViewModel(
            MimeTypeResolver(), Dispatchers.Unconfined, prefs, stories, contacts, mock(AnalyticsTracker::class.java),
            mock(ExoPlayer::class.java), StringResolver(context, database.customTranslationDao(), api),
        )
    }

    /** Picks [name] (a small file) as the story's picture and runs its upload until [done]. */
    private fun upload(model: CreateStoryViewModel, name: String, done: () -> Boolean) {
        // createTempFile picks a random name, so the file is renamed to [name]; the presign
        // request's objectKey then equals that name. The text "jpeg bytes" is what the PUT body is
        // later compared with.
        val picture = File.createTempFile("story", ".jpg").apply { writeText("jpeg bytes") }
        model.pendingUri = Uri.fromFile(File(picture.parentFile, name).also { picture.renameTo(it) }).toString()
        model.uploadSelectedMedia()
        // Polls for at most 5000 ms and stops without failing, so a missed condition surfaces in
        // the test's assertions instead.
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Runs the tasks posted to the main looper; the 10 ms sleep gives background network
            // threads time to progress between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun thePickedPictureIsUploadedAndItsStoredUrlKept() {
        val model = uploadingModel()
        // The presign reply's url points back at this server, so the following PUT also lands on
        // it.
        server.enqueue(MockResponse().setBody("""{"url":"${server.url("/bucket/perm/beach.jpg")}"}"""))
        // A bare MockResponse defaults to status 200, which stands for an accepted PUT.
        server.enqueue(MockResponse())
        upload(model, "beach.jpg") { !model.form.value.mediaStorageUrl.isNullOrEmpty() }

        assertEquals("https://cdn.stories.example/stories/beach.jpg", model.form.value.mediaStorageUrl)
        // The MIME type comes from the file's .jpg extension.
        assertEquals("image/jpeg", model.form.value.mediaMimeType)
        assertEquals(false, model.loading.value)
        assertEquals(context.getString(R.string.stories_creation_done), model.uploadState.value?.value)
        // takeRequest returns requests in arrival order, so the presign GET comes first; in the
        // query, "image/jpeg" is URL-encoded with its slash written as %2F.
        assertEquals("GET /api/media/presign?objectKey=beach.jpg&mimeType=image%2Fjpeg HTTP/1.1", server.takeRequest().requestLine)
        // The second request is the PUT to the presigned path, carrying the file's bytes.
        val upload = server.takeRequest()
        assertEquals("PUT /bucket/perm/beach.jpg HTTP/1.1", upload.requestLine)
        assertEquals("jpeg bytes", upload.body.readUtf8())
    }

    /** A refused upload keeps no stored URL and tells the screen it failed. */
    @Test
    fun aRefusedUploadIsReportedAsFailed() {
        val model = uploadingModel()
        server.enqueue(MockResponse().setBody("""{"url":"${server.url("/bucket/perm/dock.jpg")}"}"""))
        // A 403 on the PUT is the refusal.
        server.enqueue(MockResponse().setResponseCode(403))
        upload(model, "dock.jpg") { model.uploadState.value is ErrorMessageResult }

        assertEquals(context.getString(R.string.stories_upload_failed), model.uploadState.value?.value)
        // takeIf turns an empty string into null, so the check passes for both null and "".
        assertEquals(null, model.form.value.mediaStorageUrl?.takeIf { it.isNotEmpty() })
        assertEquals(false, model.loading.value)
    }

    @Test
    fun theScreenStringsLabelTheAudienceTabs() {
        val api = Retrofit.Builder().baseUrl(server.url("/")).build().create(CoyoApiInterface::class.java)
        val prefs = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        val contacts = ContactSyncRepository(database, prefs, SyncMarkerDaoFactory(context.getSharedPreferences("session", Context.MODE_PRIVATE)), api, ErrorHandler())
        val model = CreateStoryViewModel(
            MimeTypeResolver(), Dispatchers.Unconfined, prefs, FeaturedPostRepository(mock(BaseUrlResolver::class.java), Dispatchers.Unconfined, OkHttpClient(), api),
            contacts, mock(AnalyticsTracker::class.java), mock(ExoPlayer::class.java), StringResolver(context, database.customTranslationDao(), api),
        )

        assertEquals("Next", model.draft.value.nextCaption)
        assertEquals(listOf(PageRecipient.PAGE, GroupRecipient.GROUP, DirectRecipient.DIRECT), model.form.value.targetAudienceTabs)
        // The cast throws if a tab is not an AudienceOption, which fails the test.
        assertEquals(listOf("Target audiences", "Groups", "People"), model.form.value.targetAudienceTabs.map { (it as AudienceOption).content })
    }
}
