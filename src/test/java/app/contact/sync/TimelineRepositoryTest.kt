/*
 * Runs a timeline post through the memory database's timeline DAO: insert, set permissions, mark
 * unread, set likes, load with attachments and permissions, then delete. Each update works on the
 * row inserted first. loadTimelineItem returns null once that row is gone.
 */
package app.contact.sync

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.TimelineItem
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A timeline post stored through TimelineRepository gets its permissions, is marked unread, gets its likes and is read back, then deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimelineRepositoryTest {

    @Test
    fun storesUpdatesAndLoadsTimelineItems() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CoyoMemoryDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // Taken from the database like the other DAOs, so its real SQL runs against the tables.
        val repository = database.timelineRepository()
        val author = SenderItemResponse("u1", "ada", 1L, 1L, "Ada", "A", "#000", true, ImageUrls(null, null), "user", false)
        // The constructor arguments are positional. The id t1, the message and the POST type are
        // what the checks below rely on.
        val post = TimelineItem("t1", TimelineData(message = "hello"), author, null, TimelineItemType.POST, 1_000L, null, null, false, null, "r1", null, null, null, null, 0, null, null, null, null, null, null, 0)

        repository.insertTimelineItem(post)
        // Returns the number of rows changed, 1 here. Only edit is granted, so canLike reads false
        // on load.
        assertEquals(1, repository.updatePermissions(post, PermissionsResponse(edit = true)))
        repository.setTimelineItemUnread("t1", true)
        repository.updateLikeCount("t1", LikeCountResponse(2, true))

        val loaded = repository.loadTimelineItem("t1")!!
        assertEquals("hello", loaded.timelineItem.data.message)
        assertEquals(true, loaded.timelineItem.unread)
        assertEquals(LikeCountResponse(2, true), loaded.timelineItem.likeCountResponse)
        // No attachments were stored, so the loaded list is empty, not null.
        assertEquals(emptyList<Any>(), loaded.attachments)
        assertEquals(true, loaded.permissions.canEdit)
        assertEquals(false, loaded.permissions.canLike)

        // After the delete, loading t1 yields null.
        repository.deleteItem("t1")
        assertNull(repository.loadTimelineItem("t1"))
        database.close()
    }

}
