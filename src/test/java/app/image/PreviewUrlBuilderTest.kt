/*
 * Checks PreviewUrlBuilder.buildUrl against capabilities that the PreviewStatusRepository gets
 * from a serialized map file in the cache directory. The test writes that file first, mapping
 * application/pdf to text/plain and image/jpeg. It then builds URLs on the session domain for a
 * PDF and for a type missing from the map.
 */
package app.image

import app.di.WebSocketServiceConnection
import org.mockito.Mockito.mock
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.sync2.PreviewStatusRepository
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

/** A preview URL asks for the first image format that the stored capabilities name for the file's type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreviewUrlBuilderTest {

    @Test
    fun previewUrlAsksForAnImageFormatOfTheCapabilities() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The map from MIME type to formats is written with Java serialization before the
        // repository and builder are created.
        ObjectOutputStream(FileOutputStream(File(context.cacheDir, "capabilities.data"))).use {
            it.writeObject(hashMapOf("application/pdf" to listOf("text/plain", "image/jpeg")))
        }
        val session = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        session.domain = "intranet.example.com"
        val api = Retrofit.Builder().baseUrl("https://intranet.example.com/").build().create(CoyoApiInterface::class.java)
        // The WebSocket connection is mocked. The repository runs on Dispatchers.Unconfined, so
        // its work starts in the calling thread.
        val builder = PreviewUrlBuilder(session, PreviewStatusRepository(context, api, session, Dispatchers.Unconfined, ErrorHandler(), mock(WebSocketServiceConnection::class.java)))

        // text/plain is skipped and image/jpeg, the first image format, is used, URL-encoded as
        // image%2Fjpeg. type=L is added in both cases.
        assertEquals("https://intranet.example.com/files/1?type=L&format=image%2Fjpeg", builder.buildUrl("/files/1", "application/pdf"))
        // video/mp4 has no entry, so no format parameter is added.
        assertEquals("https://intranet.example.com/files/1?type=L", builder.buildUrl("/files/1", "video/mp4"))
    }
}
