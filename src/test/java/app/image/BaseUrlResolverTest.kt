/*
 * Checks image URL building for a session whose domain is acme.example. BaseUrlResolver turns API
 * paths and relative paths into https URLs on that domain. ColorParser reads hex colours and falls
 * back to light grey. ImageLoader.formatImageUrl adds an imageSize parameter on top of the
 * resolver. All three checks share the same preferences and resolver. Glide's RequestManager and
 * the other loader collaborators are mocked.
 */
package app.image

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.database.converter.SessionPreferences
import app.sync2.PreviewStatusRepository
import com.bumptech.glide.RequestManager
import com.quaranix.messenger.android.feature.ImageLoaderViewModel
import com.squareup.moshi.Moshi
import feature.image.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseUrlResolverTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * apply sets the domain on the preferences before the resolver is built from them.
     */
    private val prefs = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        .apply { domain = "acme.example" }
    private val resolver = BaseUrlResolver(context, prefs)

    @Test
    fun imagePathsAreServedFromTheSessionDomainUnderItsApiContext() {
        // An /api/ path is moved under /web/: /api/images/avatar/7 becomes /web/images/avatar/7 on
        // the session domain.
        assertEquals("https://acme.example/web/images/avatar/7", resolver.resolveUrl("/api/images/avatar/7"))
        // A relative path without the /api/ prefix is placed directly after the domain.
        assertEquals("https://acme.example/files/a/b", resolver.resolveUrl("files/a/b"))
        // A full URL on the session domain comes back unchanged, query included.
        assertEquals("https://acme.example/web/x.png?imageSize=M", resolver.resolveUrl("https://acme.example/web/x.png?imageSize=M"))
        // another host keeps its address
        assertEquals("https://cdn.other.example/x.png", resolver.resolveUrl("https://cdn.other.example/x.png"))
    }

    @Test
    fun avatarColoursFallBackToLightGrey() {
        val parser = ColorParser(context, prefs)
        // A six-digit hex colour gets full alpha: #112233 becomes 0xFF112233.
        assertEquals(0xFF112233.toInt(), parser.parseColor("#112233"))
        val grey = context.getColor(com.quaranix.hhla.engage.android.R.color.light_grey)
        assertEquals(grey, parser.parseColor(null))
        // Both null and unparseable text give the light_grey resource colour.
        assertEquals(grey, parser.parseColor("not a colour"))
    }

    @Test
    fun imageUrlsAskForTheirSizeOnceAndAnEmptySizeAsksForNone() {
        // no image is loaded: a Glide built here would stay for the JVM with this test's bare application
        val loader = ImageLoader(context, mock(RequestManager::class.java), mock(ImageLoaderViewModel::class.java),
            mock(PreviewStatusRepository::class.java), mock(PreviewUrlBuilder::class.java), ColorParser(context, prefs), resolver)
        // A bare API path is resolved first, then the requested size S is added as imageSize.
        assertEquals("https://acme.example/web/images/7?imageSize=S", loader.formatImageUrl("/api/images/7", "S").toString())
        // a size the URL already carries stays, and no fallback size is added beside it
        assertEquals("https://acme.example/web/x.png?imageSize=M", loader.formatImageUrl("https://acme.example/web/x.png?imageSize=M", "S").toString())
        // With an empty size, the resolved URL comes back with no query.
        assertEquals("https://acme.example/files/a/b", loader.formatImageUrl("files/a/b", "").toString())
    }
}
