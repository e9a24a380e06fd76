/*
 * Checks that PhotoDetailsViewModel.shareImage downloads an image from a MockWebServer through a
 * real ImageLoader backed by Glide, writes the bytes into the cache's attachments folder and emits
 * a chooser around an ACTION_SEND intent with a file-provider URI. The server queues a 404 before
 * the image, so the first share fails and only the second can succeed. Both shares are joined
 * before the main looper is drained, so the LiveData holds the final intent when it is read.
 * GlideHost gives Glide's module the entry point it looks up, and Glide is torn down on both sides
 * of the test because its singleton outlives one application.
 */
package com.quaranix.messenger.android.feature.photo

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.community.StringResolver
import app.database.converter.SessionPreferences
import app.image.BaseUrlResolver
import app.image.ColorParser
import app.image.PreviewUrlBuilder
import app.sync2.PreviewStatusRepository
import com.bumptech.glide.Glide
import com.quaranix.messenger.android.feature.ImageLoaderViewModel
import com.quaranix.messenger.android.io.persistence.data.ImageSource
import com.squareup.moshi.Moshi
import feature.image.ImageLoader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import com.quaranix.messenger.android.di.application.GlideConfig
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 19: the photo viewer shares the picture the backend serves: a copy in the file provider's folder, offered in a chooser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhotoDetailsViewModelTest.GlideHost::class)
class PhotoDetailsViewModelTest {

    /** The app's Glide module reaches its HTTP client through the application's component, as the app's does. */
    class GlideHost : Application(), GeneratedComponentManager<Any> {
        /**
         * The component object implements GlideConfig.GlideEntryPoint, so code that casts the
         * application's component to that interface gets a new default OkHttpClient on each
         * loaderRepository call.
         */
        override fun generatedComponent(): Any = object : GlideConfig.GlideEntryPoint, GeneratedComponent {
            override fun loaderRepository() = OkHttpClient()
        }
    }

    @Test
    fun sharedImageIsDownloadedAndOfferedThroughTheFileProvider() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        Glide.tearDown() // Glide is one for the JVM: one that another test's application built would not reach this host
        // Arbitrary bytes that are later compared byte for byte with the shared file.
        val picture = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3, 4)
        val server = MockWebServer()
        // MockWebServer answers in queue order: the first download gets 404, the second gets the
        // bytes as image/png.
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(picture)))
        server.start()
        val prefs = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        // The resolver reads its base from these preferences, while the image's download URL is
        // absolute and names the mock server.
        prefs.setDomain("example.com")
        val imageLoader = ImageLoader(context, Glide.with(context), mock(ImageLoaderViewModel::class.java),
            mock(PreviewStatusRepository::class.java), mock(PreviewUrlBuilder::class.java), mock(ColorParser::class.java),
            BaseUrlResolver(context, prefs))
        // The mock answers observeFormatted with a LiveData holding an empty string and returns
        // null for every other method.
        val translations = mock(StringResolver::class.java) { if (it.method.name == "observeFormatted") MutableLiveData("") else null }
        // The download runs on Dispatchers.IO; join inside runBlocking makes the test thread wait
        // for each share to finish.
        val model = PhotoDetailsViewModel(imageLoader, Dispatchers.IO, translations)

        val image = ImageSource(downloadUrl = server.url("/web/images/42/download").toString(), originalMimeType = "image/png", isLoaded = true)
        // A first download that fails leaves nothing to share, and the next share of the picture still works.
        runBlocking { model.shareImage(image).join() }
        runBlocking { model.shareImage(image).join() }
        // Runs whatever the view model or Glide queued on the paused main looper, so the emitted
        // intent is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Only the last value is visible, so this must be the chooser from the second, successful
        // share.
        val chooser = model.oneShotLiveData.value!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/png", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.quaranix.hhla.engage.android.fileprovider", uri.authority)
        // The URI's last segment names the copy under cacheDir/attachments, and its content must
        // equal what the server sent.
        assertArrayEquals(picture, File(File(context.cacheDir, "attachments"), uri.lastPathSegment!!).readBytes())
        // takeRequest returns the first recorded request, the one that got 404, and it used the
        // same path as the second.
        assertEquals("/web/images/42/download", server.takeRequest().path)
        server.shutdown()
        // Clears Glide again so a later test builds it against its own application.
        Glide.tearDown()
    }
}
