/*
 * Wires ShareReceiverViewModel to a real UploadRepository and FileRepository, backed by an
 * in-memory Room database and by a Retrofit client pointed at a MockWebServer. The test puts one
 * local file into uriList and awaits the deferred jobs that uploadFileUris returns. It then polls
 * the repository until a stored upload appears. Finally it checks the HTTP request, the stored row
 * and the model's orderedMap.
 */
package com.quaranix.messenger.android.feature.sharereceiver

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.contact.sync.UploadRepository
import app.content.MediaPreparer
import app.error.ErrorHandler
import app.image.ImageCompressor
import app.image.UriSizeReader
import app.image.UuidGenerator
import app.model.FileUpload
import app.sync2.FileRepository
import app.sync2.MimeTypeResolver
import app.sync2.UploadFileManager
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.net.URI

/** A file shared into the app is stored as an upload by the share screen's model and posted to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareReceiverViewModelTest {

    @Test
    fun sharedFileIsStoredAndUploaded() {
        val server = MockWebServer()
        // The only queued response; its uid becomes the serverUid of the stored upload.
        server.enqueue(MockResponse().setBody("""{"uid":"srv-1","groupId":"g1","contentType":"text/plain"}"""))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(CoyoApiInterface::class.java)
        val database = Room.inMemoryDatabaseBuilder(app, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val errors = ErrorHandler()
        // Schedulers.trampoline runs the Rx work on the calling thread, so no scheduler threads
        // need waiting for.
        val uploads = UploadRepository(database, Schedulers.trampoline(), errors, UuidGenerator())
        // The ImageCompressor lambda returns its input unchanged.
        val uploader = FileRepository(Dispatchers.IO, Schedulers.trampoline(), MediaPreparer(api, ImageCompressor { it }), uploads, errors,
            MimeTypeResolver(), UploadFileManager(app.contentResolver, app, UuidGenerator(), MimeTypeResolver()), database.contactDao())
        val model = ShareReceiverViewModel(uploads, Dispatchers.IO, uploader, UuidGenerator(), UriSizeReader(app), app.contentResolver)
        val shared = File(app.filesDir, "notes.txt").apply { writeText("shared notes") }

        // A bare file path with no scheme, turned into a java.net.URI.
        model.uriList.value = listOf(URI.create(shared.path))
        runBlocking { model.uploadFileUris().awaitAll() }
        var stored = emptyList<FileUpload>()
        // Up to 200 tries 20 ms apart, about 4 seconds in all. Each try drains the main looper so
        // that work posted there can run. After the first non-empty read, the remaining turns do
        // nothing.
        repeat(200) {
            if (stored.isEmpty()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                @Suppress("UNCHECKED_CAST")
                stored = runBlocking { uploads.getUploadedFiles() } as List<FileUpload>
            }
        }

        // takeRequest gives the first request the server received.
        val request = server.takeRequest()
        assertEquals("/api/uploads", request.path)
        assertTrue(request.body.readUtf8().contains("shared notes"))
        assertEquals(listOf("srv-1" to "notes.txt"), stored.map { it.serverUid to it.filename })
        // orderedMap is keyed by the id of the stored upload, and it holds only that one entry.
        assertEquals(setOf(stored.single().id), model.orderedMap.keys)
        database.close()
        server.shutdown()
    }
}
