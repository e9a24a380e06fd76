/*
 * Tests that the preview status of an attachment is fetched from the channel's preview endpoint
 * and that a missing attachment id yields null with no request. The repository gets a Retrofit api
 * with the RxJava2 call adapter, an unconfined dispatcher and a mocked web socket connection. Only
 * one response is enqueued, and the request count proves the second call never reached the server.
 */
package app.sync2

import app.di.WebSocketServiceConnection
import org.mockito.Mockito.mock
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.PreviewStatus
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
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** An attachment's preview status comes from the channel's preview endpoint; without a request id nothing is asked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreviewStatusRepositoryTest {

    @Test
    fun previewStatusIsFetchedForAnAttachment() = runBlocking {
        val server = MockWebServer()
        // Only one response is enqueued, so a second request would find nothing to answer it.
        server.enqueue(MockResponse().setBody("""{"status":"SUCCESS"}"""))
        val context = ApplicationProvider.getApplicationContext<Application>()
        val session = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(CoyoApiInterface::class.java)
        // Dispatchers.Unconfined starts the work in the calling thread; the web socket connection
        // is a Mockito mock with no behaviour.
        val repository = PreviewStatusRepository(context, api, session, Dispatchers.Unconfined, ErrorHandler(), mock(WebSocketServiceConnection::class.java))

        assertEquals(PreviewStatus.SUCCESS, repository.loadPreviewStatus("c1", "a9"))
        // A null attachment id returns null directly.
        assertEquals(null, repository.loadPreviewStatus("c1", null))
        assertEquals("/api/channels/c1/previews/a9", server.takeRequest().path)
        // A count of one shows that the null-id call sent no request.
        assertEquals(1, server.requestCount)
        server.shutdown()
    }
}
