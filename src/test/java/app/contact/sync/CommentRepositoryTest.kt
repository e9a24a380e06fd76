/*
 * Checks the comment DAO of the memory database from end to end. Two comments on one timeline item
 * are inserted from server responses and counted. One of them gets a like count and is read back,
 * then it is deleted and the comments are counted again. The count is keyed by target id and
 * target type together, so both must match what the comments' target carries.
 */
package app.contact.sync

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import com.quaranix.messenger.android.io.model.receive.CommentTargetResponse
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Comments saved from the server's responses are counted per target, read back with their likes and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentRepositoryTest {

    @Test
    fun savesCountsUpdatesAndDeletesComments() {
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CoyoMemoryDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // The repository is a DAO taken from the database, not built separately.
        val repository = database.commentRepository()
        // The author's id u1 is what the stored comment reports as its senderId below.
        val author = SenderItemResponse("u1", "ada", 1L, 1L, "Ada", "A", "#000", true, ImageUrls(null, null), "user", false)
        val post = CommentTargetResponse("p1", TargetTypeEnum.TIMELINE_ITEM)
        repository.insertComments(listOf(
            CommentResponse(id = "c1", author = author, created = 10L, modified = 10L, message = "first", edited = false, target = post),
            CommentResponse(id = "c2", author = author, created = 20L, modified = 20L, message = "second", edited = false, target = post),
        ))

        assertEquals(2, repository.countComments("p1", TargetTypeEnum.TIMELINE_ITEM))
        // updateLikeCount returns the number of rows changed, and 1 shows that c2 matched exactly
        // one comment.
        assertEquals(1, repository.updateLikeCount("c2", LikeCountResponse(3, true)))
        val second = repository.getComment("c2")
        assertEquals("second", second.message)
        assertEquals("u1", second.senderId)
        assertEquals(LikeCountResponse(3, true), second.likeCountResponse)

        repository.deleteComment("c2")
        // After the delete, getComment returns null, and the count drops from 2 to 1 because c1
        // still points at p1.
        assertNull(repository.getComment("c2"))
        assertEquals(1, repository.countComments("p1", TargetTypeEnum.TIMELINE_ITEM))
        database.close()
    }
}
