/*
 * Writes rows straight into in-memory Room databases with raw SQL and reads them back through
 * several DAOs' paged sources. Each source's create() is cast to BookmarkQueryLoader, and
 * loadRange(0, 10) returns the mapped rows. The tests cover notifications and pages, comments
 * joined with their sender and attachments, and, in the messaging database, channel members, a raw
 * channel query and messages joined with their contact.
 */
package app.persistence.dao

import android.app.Application
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.contact.sync.MessageStore
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.Page
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The DAOs' paged lists read their rows through BookmarkQueryLoader's kinds (1, 2, 3, 11, 15, 16). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RowKindPagingTest {
    /**
     * Every paged source here has to come out of create() as a BookmarkQueryLoader or the cast
     * throws; ten is more than any table here holds, so the whole result is read.
     */
    private fun rows(source: Any?): List<Any?> = (source as BookmarkQueryLoader).loadRange(0, 10)

    @Test
    fun notificationAndPageRows() {
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        // Raw SQL sets exact column values, including values stored as text such as the enum names
        // and the 'a,b' admin list.
        val db = database.openHelper.writableDatabase
        // Columns that are not listed take their schema defaults.
        db.execSQL("INSERT INTO notification (id, messageKey, category, clicked, seen, created, excerpt, typeName, targetId) VALUES ('n1','k','c',1,0,5,'e','t','x')")
        // profileDao exposes notifications as a paged source property, and each row maps to
        // Notification2.
        val n = rows(database.profileDao().notifications.create())
        assertEquals(listOf("n1"), n.map { (it as app.model.Notification2).id })
        // The row comes back for PageLocalType.SUBSCRIBED, so localType is matched by the enum
        // name stored as text.
        db.execSQL("INSERT INTO page (id, typeName, displayNameInitials, displayName, color, name, visibility, pageIsPublic, subscribed, autoSubscribe, adminIds, localType) VALUES ('p1','page','P','Pa','#fff','pa','PUBLIC',1,1,0,'a,b','SUBSCRIBED')")
        val p = rows(database.pageDao().getPagesByLocalType(Page.Companion.PageLocalType.SUBSCRIBED).create())
        assertEquals(listOf("Pa"), p.map { (it as Page).displayName })
        database.close()
    }

    @Test
    fun commentRowsWithSenderAndAttachments() {
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val db = database.openHelper.writableDatabase
        // This sender row fills CommentAttachmentSender.sender, and the comment points to it
        // through senderId s1.
        db.execSQL("INSERT INTO sender (id, slug, created, modified, displayName, senderIsPublic) VALUES ('s1','ada',1,1,'Ada',1)")
        db.execSQL("INSERT INTO comment (id, targetId, targetTypeName, senderId, created, modified, message, removed, subscribedForNotifications, isTranslationDisplayed, isTranslatable) VALUES ('c1','t1','COMMENT','s1',2,2,'hi',0,0,0,0)")
        // The attachment's channelId holds the comment id c1, and that is how it ends up among the
        // comment's attachments below.
        db.execSQL("INSERT INTO attachment (id, channelId, name) VALUES ('a1','c1','f.png')")
        // Filters on target type COMMENT and target id t1, which are both set on the comment row
        // above.
        val c = rows(database.commentDao().commentsTargetId(com.quaranix.messenger.android.io.model.receive.TargetTypeEnum.COMMENT, "t1").create())
        // Exactly one row comes back, with message hi, sender Ada and one attachment.
        assertEquals(listOf(Triple("hi", "Ada", 1)), c.map { (it as app.contact.sync.CommentAttachmentSender).let { r -> Triple(r.comment.message, r.sender?.displayName, r.attachments.size) } })
        database.close()
    }

    @Test
    fun channelMemberAndMessageRows() {
        // Contacts, channels and messages live in CoyoDatabase, not in CoyoMemoryDatabase.
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CoyoDatabase::class.java).allowMainThreadQueries().build()
        val db = database.openHelper.writableDatabase
        db.execSQL("INSERT INTO contact (id, updatedId, displayName, active, follow, displayNameInitials, externalWorkspaceMember, interactions) VALUES ('u1',1,'Ada',1,0,'A',0,0)")
        db.execSQL("INSERT INTO channel (id, type, name, updatedId, admins, deleted, muted) VALUES ('ch1','GROUP','G',1,'u1',0,0)")
        // channel_contact links u1 into ch1 as an active member, and channelMembers reads the
        // members through this link.
        db.execSQL("INSERT INTO channel_contact (channelId, contactId, active, deleted) VALUES ('ch1','u1',1,0)")
        // This pin row is what the LEFT JOIN in the raw query below picks up.
        db.execSQL("INSERT INTO channel_pin (channelId, pinned) VALUES ('ch1',1)")
        db.execSQL("INSERT INTO message (id, channelId, message, created, contact, updatedId, syncingState, deleted) VALUES ('m1','ch1','hi',3,'u1',2,'DELIVERED',0)")
        val members = rows(database.channelDao().channelMembers("ch1").create())
        assertEquals(listOf("Ada"), members.map { (it as app.model.ChannelMemberItem).member?.displayName })
        // item() accepts an arbitrary query, and each column is aliased with its table prefix so
        // that channel and channel_pin values stay apart in the mapped row.
        val list = rows(database.channelDao().item(SimpleSQLiteQuery("SELECT channel.id AS channel_id, channel.type AS channel_type, channel.name AS channel_name, channel.updatedId AS channel_updatedId, channel_pin.channelId AS channel_pin_channelId, channel_pin.pinned AS channel_pin_pinned FROM channel LEFT JOIN channel_pin ON channel.id = channel_pin.channelId")).create())
        // A LEFT JOIN of one channel against its one pin row gives exactly one row.
        assertEquals(1, list.size)
        // Messages are paged through MessageStore rather than through a DAO, and it takes the
        // database and a UuidGenerator.
        val messages = rows(MessageStore(database, app.image.UuidGenerator()).pagedMessageSource("ch1").create())
        // The message's contact column u1 links it to Ada.
        assertEquals(listOf("hi" to "Ada"), messages.map { (it as app.model.MessageContactAttachment).let { m -> m.message.message to m.contact?.displayName } })
        database.close()
    }
}
