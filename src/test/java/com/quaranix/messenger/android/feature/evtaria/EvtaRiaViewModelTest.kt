/*
 * Fills the in-memory page table from the first queued response, twelve pages, before the view
 * model exists. The model's paged list must then show those stored pages. Touching the last item
 * makes the list fetch more, and the third request must ask for offset 12. The two further pages
 * then extend the list to fourteen. MockWebServer hands out the four queued responses in request
 * order.
 */
package com.quaranix.messenger.android.feature.evtaria

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.community.StringResolver
import app.community.TranslationsDb
import app.content.PageRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.persistence.dao.CustomTranslationDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.Page
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Job 13: the pages list shows the stored pages by name; reaching its end fetches the next page after them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvtaRiaViewModelTest {

    /**
     * Builds a {"content":[...]} body with ids pg<n>, slugs p<n> and names from 'A' + n; for
     * example, n = 0 gives "Page A" and n = 13 gives 'A' + 13 = "Page N".
     */
    private fun pages(from: Int, to: Int) = (from..to).joinToString(",", """{"content":[""", "]}") {
        """{"id":"pg$it","slug":"p$it","displayName":"Page ${'A' + it}"}"""
    }

    @Test
    fun listsStoredPagesAndLoadsTheNextPageAtTheEnd() {
        val server = MockWebServer()
        // Responses are served in request order whatever the path: the first and third hold pages,
        // and the second and fourth are empty arrays.
        server.enqueue(MockResponse().setBody(pages(0, 11)))
        server.enqueue(MockResponse().setBody("[]"))
        server.enqueue(MockResponse().setBody(pages(12, 13)))
        server.enqueue(MockResponse().setBody("[]"))
        val context = ApplicationProvider.getApplicationContext<Application>()
        val memory = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val session = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        // The repository receives this session, so it is given a user id before any load.
        session.setUserId("u1")
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(CoyoApiInterface::class.java)
        // Dispatchers.Unconfined runs the repository's coroutines on the calling thread.
        val repository = PageRepository(api, session, ErrorHandler(), memory.pageDao(), memory.pageAppDao(), Dispatchers.Unconfined)
        runBlocking { repository.loadPages(0, Page.Companion.PageLocalType.ALL, 12) }
        val translations = Room.inMemoryDatabaseBuilder(context, TranslationsDb::class.java).allowMainThreadQueries().build()
        val resolver = StringResolver(context, CustomTranslationDao(translations), Mockito.mock(CoyoApiInterface::class.java))

        val model = EvtaRiaViewModel(repository, memory.pageDao(), resolver, SavedStateHandle())
        model.pagedList.observeForever {}
        // Polls until the list has the given size; check throws with the current list in its
        // message after five seconds.
        fun waitFor(size: Int) {
            val deadline = System.currentTimeMillis() + 5000
            while (model.pagedList.value?.size != size) {
                check(System.currentTimeMillis() < deadline) { "not loaded: ${model.pagedList.value}" }
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        waitFor(12)
        assertEquals("Page A", model.pagedList.value!![0]!!.page.displayName)

        // Index 11 is the last of the twelve stored items, so touching it makes the paged list ask
        // for items past its end.
        model.pagedList.value!!.loadAround(11)
        // 12 stored pages plus the 2 fetched ones give 14.
        waitFor(14)
        assertEquals("Page N", model.pagedList.value!![13]!!.page.displayName)
        // takeRequest returns recorded requests in order, so the first two are skipped and the
        // third is the next-page fetch.
        server.takeRequest()
        server.takeRequest()
        // The requested offset equals the count of pages already stored, 12.
        assertEquals("12", server.takeRequest().requestUrl!!.queryParameter("offset"))
        memory.close()
        server.shutdown()
    }
}
