/*
 * Checks SearchViewModel's community search against a MockWebServer using real repositories,
 * Retrofit with Moshi and in-memory Room databases. CommunityRepository first fetches three
 * communities into the memory database. Typed text is then matched against names, and a chosen
 * category narrows the result. Dispatchers.Unconfined runs coroutine work on the calling thread.
 * The local search helper sets the query and then advances both wall-clock time and main-looper
 * time before reading the results.
 */
package com.quaranix.messenger.android.feature.search

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.community.CommunityRepository
import app.community.CommunityRepositoryBundle
import app.community.FeedViewState
import app.community.StringResolver
import app.community.TranslationsDb
import app.content.PageRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.persistence.dao.CustomTranslationDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.SearchFilter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Job 15: typed search text finds the stored communities by name, within the chosen category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {

    @Test
    fun searchTextFindsCommunitiesByNameAndCategory() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"content":[
            {"id":"w1","displayName":"Runners","categories":[{"id":"c1","name":"Sport"}]},
            {"id":"w2","displayName":"Night runs","categories":[{"id":"c2","name":"Fun"}]},
            {"id":"w3","displayName":"Safety first","categories":[{"id":"c1","name":"Sport"}]}]}"""))
        // An empty JSON array answers the next request the server receives after the community
        // list.
        server.enqueue(MockResponse().setBody("[]"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = SessionPreferences(app.getSharedPreferences("session", Context.MODE_PRIVATE), app.resources, Moshi.Builder().build())
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(CoyoApiInterface::class.java)
        // Main-thread queries are allowed because the Unconfined dispatcher runs DAO calls on the
        // test thread.
        val memory = Room.inMemoryDatabaseBuilder(app, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val communities = CommunityRepository(api, memory.communityDao(), memory.pageAppDao(), prefs, ErrorHandler(),
            Dispatchers.Unconfined, FeedViewState())
        // runBlocking waits until the fetched communities are stored, so the later searches can
        // see w1 to w3.
        runBlocking { communities.fetchCommunities(0, CommunityLocalType.ALL) }
        val pages = PageRepository(api, prefs, ErrorHandler(), memory.pageDao(), memory.pageAppDao(), Dispatchers.Unconfined)
        val translations = StringResolver(app, CustomTranslationDao(Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java)
            .allowMainThreadQueries().build()), api)
        // The saved state's searchDomain selects community search for this view model.
        val model = SearchViewModel(Dispatchers.Unconfined, CommunityRepositoryBundle(api, pages, communities), ErrorHandler(),
            translations, SavedStateHandle(mapOf("searchDomain" to SearchDomain.COMMUNITY)))
        // An active observer lets the derived LiveData compute values while the test reads them.
        model.searchResults.observeForever {}
        shadowOf(Looper.getMainLooper()).idle()
        fun search(text: String): List<String> {
            model.queryInput.value = text
            // The 100 rounds give about 2 s of real sleep and 10 s of main-looper time, so any
            // delay on either clock has passed before the read.
            repeat(100) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            // Fails with a null-pointer error if no result has been produced yet.
            return model.searchResults.value!!.map { it.item.id }
        }

        assertEquals(listOf("w2", "w1"), search("run"))
        model.filterSelection.value = arrayListOf(SearchFilter(id = "c1", name = "Sport"))
        // With category c1 only w1 and w3 remain, and "Safety first" does not contain "run", so
        // only w1 is left; the upper-case query still matches "Runners".
        assertEquals(listOf("w1"), search("RUN"))
        // Closes the community database and stops the server once the assertions have passed.
        memory.close()
        server.shutdown()
    }
}
