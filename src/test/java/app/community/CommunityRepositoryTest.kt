/*
 * Queues four responses in the order the repository calls the server: the workspace page, the
 * user's subscriptions, an empty success for the first leave and a 400 for the second. The test
 * then checks the returned and stored communities and the request paths. Requests are taken only
 * after all calls, so they come back in the order sent; the fourth request is not inspected.
 */
package app.community

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Job 11: the joined communities are listed and stored, then one is left; the last admin is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityRepositoryTest {

    @Test
    fun listsJoinedCommunitiesAndLeavesOne() = runBlocking {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"content":[
            {"id":"w1","slug":"runners","displayName":"Runners","memberCount":2,"membershipStatus":"APPROVED"},
            {"id":"w2","slug":"safety","displayName":"Safety first","memberCount":1,"membershipStatus":"ADMIN"}]}"""))
        server.enqueue(MockResponse().setBody("""[{"userId":"u1","senderId":"w1","targetId":"w1","targetType":"workspace","autoSubscribe":false}]"""))
        server.enqueue(MockResponse())
        server.enqueue(MockResponse().setResponseCode(400))
        val context = ApplicationProvider.getApplicationContext<Application>()
        val memory = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val session = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        // The user id "u1" forms the subscriptions path checked below.
        session.setUserId("u1")
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(CoyoApiInterface::class.java)
        val repository = CommunityRepository(api, memory.communityDao(), memory.pageAppDao(), session, ErrorHandler(),
            Dispatchers.Unconfined, FeedViewState())

        // Only w1 appears in the subscriptions response, so Runners is subscribed and Safety first
        // is not; the joined list is also stored under JOINED.
        val joined = repository.fetchCommunities(0, CommunityLocalType.JOINED)
        assertEquals(listOf("Runners:true", "Safety first:false"), joined.map { "${it.displayName}:${it.subscribed}" })
        assertEquals("Runners:true:APPROVED", memory.communityDao().getCommunity("w1", CommunityLocalType.JOINED)!!.let { "${it.displayName}:${it.subscribed}:${it.membershipStatus}" })

        // A successful leave returns SUCCESS and sets w1's stored membership to NONE.
        assertEquals(LoadState.SUCCESS, repository.leaveCommunity(joined[0]))
        assertEquals(MembershipStatus.NONE, memory.communityDao().getCommunity("w1", CommunityLocalType.JOINED)!!.membershipStatus)
        // The 400 response makes the leave return REFRESH and leaves w2's stored ADMIN status
        // unchanged.
        assertEquals(LoadState.REFRESH, repository.leaveCommunity(joined[1]))
        assertEquals(MembershipStatus.ADMIN, memory.communityDao().getCommunity("w2", CommunityLocalType.JOINED)!!.membershipStatus)

        // The path is cut before "&aggregations" so only the paging and sort parameters are
        // compared.
        assertEquals("/api/workspaces?pageIndex=0&sort=displayName.sort&size=20", server.takeRequest().path!!.substringBefore("&aggregations"))
        // The two community ids are joined by a comma, which appears URL-encoded as %2C.
        assertEquals("/api/users/u1/subscriptions?targetIds=w1%2Cw2", server.takeRequest().path)
        assertEquals("DELETE /api/workspaces/w1/leave", server.takeRequest().let { "${it.method} ${it.path}" })
        memory.close()
        server.shutdown()
    }
}
