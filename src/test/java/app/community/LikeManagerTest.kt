/*
 * Drives LikeManager against a MockWebServer and two in-memory Room databases, and checks that a
 * like and then an unlike each write the server's returned count and flag into the timelineItems
 * row of the post. The server queue holds two responses in the order the calls use them. The row
 * p1 is inserted raw so the update has a row to change. The recorded requests are read back
 * afterwards to check their method and path.
 */
package app.community

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.contact.sync.CommentRepository
import app.database.converter.MoshiConverters
import app.error.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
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

/** Liking and unliking a post sends the like request and stores the returned count and flag on the post. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LikeManagerTest {

    @Test
    fun likeAndUnlikeStoreCountOfPost() = runBlocking {
        val server = MockWebServer()
        // Responses are served in queue order: the first answers like and the second answers
        // dislike, so the checks expect 3/true and then 2/false.
        server.enqueue(MockResponse().setBody("""{"count":3,"likedBySender":true}"""))
        server.enqueue(MockResponse().setBody("""{"count":2,"likedBySender":false}"""))
        val context = ApplicationProvider.getApplicationContext<Application>()
        val memory = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        // Only the id column is set. Without a row for p1, stored() would find no row to move to
        // and read.
        memory.openHelper.writableDatabase.execSQL("INSERT INTO timelineItems (id) VALUES (?)", arrayOf<Any?>("p1"))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(CoyoApiInterface::class.java)
        // Dispatchers.Unconfined is passed in as the manager's dispatcher, and the test asserts
        // straight after each call, so it relies on that work being done by then.
        val manager = LikeManager(Dispatchers.Unconfined, memory, database, api, CommentRepository(memory), ErrorHandler())
        // Reads the likeCountResponse column of p1 as text and decodes it with
        // MoshiConverters.parseLikeCount, so the test compares the decoded value and not the raw
        // column.
        fun stored() = memory.query("SELECT likeCountResponse FROM timelineItems WHERE id = ?", arrayOf<Any?>("p1"))
            .use { it.moveToFirst(); MoshiConverters().parseLikeCount(it.getString(0)) }

        manager.like(TargetTypeEnum.EVENT_POST, "p1", "u1")
        assertEquals(LikeCountResponse(3, true), stored())
        manager.dislike(TargetTypeEnum.EVENT_POST, "p1", "u1")
        assertEquals(LikeCountResponse(2, false), stored())

        // takeRequest hands back recorded requests in arrival order, so the first one is the like.
        // Its path carries the target type (EVENT_POST as event-post), the post id and the user
        // id, in that order.
        val like = server.takeRequest()
        assertEquals("POST /api/likes/event-post/p1/u1", "${like.method} ${like.path}")
        assertEquals("DELETE", server.takeRequest().method)
        memory.close()
        database.close()
        server.shutdown()
    }
}
