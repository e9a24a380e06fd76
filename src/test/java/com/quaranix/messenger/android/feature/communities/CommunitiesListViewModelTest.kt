/*
 * Fills an in-memory database with one joined community through a first repository fetch against a
 * MockWebServer. A CommunitiesListViewModel for the joined list is then refreshed. The loop pumps
 * the main looper until the refresh flag drops to false and two communities are paged in. Then it
 * checks that the old community is gone and only the two fetched ones remain.
 */
package com.quaranix.messenger.android.feature.communities

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.community.CommunityRepository
import app.community.FeedViewState
import app.community.StringResolver
import app.community.TranslationsDb
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.persistence.dao.CustomTranslationDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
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

/** Job 11: refreshing the joined communities list drops the stored rows and pages in the fetched ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunitiesListViewModelTest {

    @Test
    fun refreshReplacesTheStoredJoinedCommunities() {
        val server = MockWebServer()
        // Responses are served in the order queued. The Old club page answers the first
        // communities request, and the two-community page a later one. The empty arrays answer the
        // requests in between.
        server.enqueue(MockResponse().setBody("""{"content":[{"id":"w0","slug":"old","displayName":"Old club","memberCount":1,"membershipStatus":"APPROVED"}]}"""))
        server.enqueue(MockResponse().setBody("[]"))
        server.enqueue(MockResponse().setBody("""{"content":[
            {"id":"w2","slug":"safety","displayName":"Safety first","memberCount":1,"membershipStatus":"APPROVED"},
            {"id":"w1","slug":"runners","displayName":"Runners","memberCount":2,"membershipStatus":"APPROVED"}]}"""))
        server.enqueue(MockResponse().setBody("[]"))
        val context = ApplicationProvider.getApplicationContext<Application>()
        val memory = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val session = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        // The session user is set before the repository is built.
        session.setUserId("u1")
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(CoyoApiInterface::class.java)
        val repository = CommunityRepository(api, memory.communityDao(), memory.pageAppDao(), session, ErrorHandler(),
            Dispatchers.Unconfined, FeedViewState())
        // This stores Old club as joined. If refresh kept it, three communities would stay listed
        // and the loop would time out.
        runBlocking { repository.fetchCommunities(0, CommunityLocalType.JOINED) }
        val translations = Room.inMemoryDatabaseBuilder(context, TranslationsDb::class.java).allowMainThreadQueries().build()
        val resolver = StringResolver(context, CustomTranslationDao(translations), Mockito.mock(CoyoApiInterface::class.java))

        // The "communityLocalType" entry picks the joined list, the same type fetched above.
        val model = CommunitiesListViewModel(repository, Dispatchers.Main, resolver, memory.communityDao(),
            SavedStateHandle(mapOf("communityLocalType" to "JOINED")))
        // An empty observer keeps the paged LiveData active so it loads.
        model.pagedCommunities.observeForever {}
        model.refresh()
        // The flag is already true right after refresh(), before the looper has run.
        assertEquals(true, model.refreshEvent.value)
        val deadline = System.currentTimeMillis() + 5000
        // Both conditions must hold: the refresh has finished, and exactly two communities are
        // paged.
        while (model.refreshEvent.value != false || model.pagedCommunities.value?.size != 2) {
            // check throws IllegalStateException after five seconds, and its message shows the
            // current pages.
            check(System.currentTimeMillis() < deadline) { "not refreshed: ${model.pagedCommunities.value}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The server sent Safety first before Runners. The asserted order is not the server's
        // order.
        assertEquals(listOf("Runners", "Safety first"), model.pagedCommunities.value!!.map { it.community.displayName })
        memory.close()
        server.shutdown()
    }
}
