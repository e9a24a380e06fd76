/*
 * Checks that CommunityDetailsViewModel opens a community by its slug and that joining it updates
 * the membership and fires one navigation. It uses a MockWebServer-backed repository and an
 * in-memory Room database. fetchCommunities first fills the repository from the first queued
 * response. The view model, running on Dispatchers.Main, then looks the community up by the slug
 * in its SavedStateHandle. The await helper advances Robolectric's main looper until each expected
 * state appears, and because queued responses are consumed in request order, the third request
 * must be the join POST.
 */
package com.quaranix.messenger.android.feature.communities

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.CommunityRepository
import app.community.FeedViewState
import app.community.StringResolver
import app.community.TranslationsDb
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.image.AnalyticsTracker
import app.persistence.dao.CustomTranslationDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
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

/** Job 11: a community's details open by its slug; joining it subscribes to it and closes the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityDetailsViewModelTest {

    @Test
    fun opensBySlugAndJoins() {
        // Responses are served first in, first out: the community page for the fetch below, an
        // empty array for the next request, and the join result whose APPROVED status a later wait
        // checks.
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"content":[{"id":"w1","slug":"runners","displayName":"Runners","memberCount":2,"membershipStatus":"NONE"}]}"""))
        server.enqueue(MockResponse().setBody("[]"))
        server.enqueue(MockResponse().setBody("""{"status":"APPROVED"}"""))
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Main-thread queries are allowed because the repository runs on Dispatchers.Unconfined
        // and runBlocking can run its DAO calls on the test thread.
        val memory = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val session = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        session.setUserId("u1")
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(CoyoApiInterface::class.java)
        val repository = CommunityRepository(api, memory.communityDao(), memory.pageAppDao(), session, ErrorHandler(),
            Dispatchers.Unconfined, FeedViewState())
        // Seeds the community table from the first response, so the slug runners can resolve to
        // the stored community with id w1.
        runBlocking { repository.fetchCommunities(0, CommunityLocalType.ALL) }
        val translations = Room.inMemoryDatabaseBuilder(context, TranslationsDb::class.java).allowMainThreadQueries().build()
        val resolver = StringResolver(context, CustomTranslationDao(translations), Mockito.mock(CoyoApiInterface::class.java))

        val model = CommunityDetailsViewModel(Mockito.mock(FeatureFlags::class.java), repository,
            Mockito.mock(app.community.AnalyticsTracker::class.java), Dispatchers.Main, ErrorHandler(), resolver,
            Mockito.mock(AnalyticsTracker::class.java), SavedStateHandle(mapOf("communityIdOrSlug" to "runners")))
        // Empty observers keep these LiveData active, since derived LiveData only compute their
        // values while observed.
        model.communityName.observeForever {}
        model.communityDetails.observeForever {}
        var navigations = 0
        model.navigateEvent.observeForever { navigations++ }
        // The expected name comes from displayName in the first queued response.
        await { model.communityName.value == "Runners" }
        assertEquals("w1", model.communityDetails.value!!.community.id)

        // The community's membership status is NONE, so this click joins, and the third queued
        // response answers that request.
        model.handleCommunityClick(model.communitySource.value!!)
        // Both conditions must hold: exactly one navigation event, and the status taken from the
        // join response.
        await { navigations == 1 && model.communitySource.value!!.membershipStatus == MembershipStatus.APPROVED }
        assertEquals(true, model.communitySource.value!!.subscribed)
        // Discards the fetch and the request that received the empty array, leaving the join as
        // the third recorded request.
        server.takeRequest(); server.takeRequest()
        assertEquals("POST /api/workspaces/w1/join", server.takeRequest().let { "${it.method} ${it.path}" })
        memory.close()
        server.shutdown()
    }

    /**
     * Polls done every 20 ms and idles the main looper each time so that work posted to
     * Dispatchers.Main runs; after 5000 ms it throws IllegalStateException with the message timed
     * out, so a condition that never becomes true gives up after about 250 polls.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
