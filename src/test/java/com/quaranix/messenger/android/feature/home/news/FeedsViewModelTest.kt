/*
 * Checks that a page's feed tabs come from the page's apps on the backend, named and ordered by
 * the page's stored navigation. A MockWebServer answers the one apps request, and an in-memory
 * Room database holds page p1 and receives the resolved apps. AppLanguageResolver is the path
 * between the two: it reads the page, fetches the apps over Retrofit and writes the page_apps
 * rows. FeedsViewModel reads through it and publishes `tabs` on its IO dispatcher, so the test
 * polls until they arrive. It then checks the request path, the tab keys and names, and the stored
 * rows.
 */
package com.quaranix.messenger.android.feature.home.news

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.FeedDataSource
import app.content.AppLanguageResolver
import app.content.SenderRepository
import app.error.ErrorHandler
import app.image.AnalyticsTracker
import app.news.FeedType
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.AppNavigation
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.Page
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Job 6: a page's feed shows the page's apps that the backend returns, in the order and under the
 * names of the stored page's navigation, between the "all apps" and the page info tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedsViewModelTest {

    @Test
    fun pageFeedTabsAreTheNavigatedAppsFromTheBackend() {
        val server = MockWebServer()
        // Of the four apps, a3 is in no navigation group, so it gets neither a tab nor a stored
        // row; a2 is inactive and is stored, but gets no tab.
        server.enqueue(MockResponse().setBody("""[
            {"id":"a1","key":"blog","active":true,"senderId":"p1"},
            {"id":"a2","key":"file-library","active":false,"senderId":"p1"},
            {"id":"a3","key":"wiki","active":true,"senderId":"p1"},
            {"id":"a4","key":"timeline","active":true,"senderId":"p1"}]"""))
        val memory = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CoyoMemoryDatabase::class.java)
            .allowMainThreadQueries().build()
        // The group order (Timeline, then News) sets the tab order, and the group name becomes the
        // display name of each app id listed under it.
        memory.pageDao().insert(Page("p1", displayName = "HR", appNavigation = listOf(
            AppNavigation("Timeline", listOf("a4")), AppNavigation("News", listOf("a1", "a2")))))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(CoyoApiInterface::class.java)
        val apps = AppLanguageResolver(api, memory.pageDao(), memory.communityDao(), ErrorHandler(), Dispatchers.Unconfined, memory.pageAppDao())
        // The default answer gives `observeFormatted` a LiveData holding an empty string and every
        // other call an empty string.
        val translations = mock(FeedDataSource::class.java) { if (it.method.name == "observeFormatted") MutableLiveData("") else "" }

        // The SavedStateHandle supplies the page id and feed type that the model reads.
        val model = FeedsViewModel(mock(FeatureFlags::class.java), Dispatchers.IO, mock(SenderRepository::class.java), apps, translations,
            mock(messaging.AnalyticsTracker::class.java), mock(AnalyticsTracker::class.java),
            SavedStateHandle(mapOf("senderId" to "p1", "feedType" to FeedType.PAGE_TIMELINE)))
        // This polls for up to ten seconds. Idling the main looper delivers LiveData values posted
        // from the IO thread. If the deadline passes, `tabs.value` is still null and the `!!`
        // below throws.
        val deadline = System.currentTimeMillis() + 10_000
        while (model.tabs.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // `takeRequest` returns the first request the server recorded.
        assertEquals("/api/senders/p1/apps?_permissions=createPost", server.takeRequest().path)
        // The "all apps" and page-info tabs have no display name and bracket the navigated apps.
        assertEquals(listOf("all_apps:null", "timeline:Timeline", "blog:News", "page_info:null"),
            model.tabs.value!!.map { "${it.key}:${it.displayName}" })
        assertEquals(true, model.tabsAvailable.value)
        // Rows are ordered by id, so the expected list does not depend on insertion order.
        val stored = memory.query("SELECT id, displayName FROM page_apps ORDER BY id", arrayOf<Any?>())
            .use { c -> generateSequence { if (c.moveToNext()) "${c.getString(0)}:${c.getString(1)}" else null }.toList() }
        assertEquals(listOf("a1:News", "a2:News", "a4:Timeline"), stored)
        memory.close()
        server.shutdown()
    }
}
