/*
 * Room data access for message rows, with three styles of access. Writes delegate to insert and
 * update adapters inside transactions, after checking the thread is not the main one. Most queries
 * take a pooled RoomSQLiteQuery, bind its arguments and hand it with a kind number to
 * QueryResultCallable, which runs it as a coroutine call, an Rx Observable or Single that re-runs
 * on changes to the message table, or directly. Two lookups map a message row by column position,
 * and deleteMessage runs a reusable shared statement in a transaction.
 */
package app.persistence.dao;

import android.os.CancellationSignal;

import app.database.converter.MoshiConverters;
import app.model.Message;
import app.persistence.base.EntityDao;
import app.stories.ui2.CommunityInsertAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class MessageDao extends EntityDao {

    public final androidx.room.RoomDatabase database;

    public final CommunityInsertAdapter insertionAdapter;

    public final MessageDeleteOrUpdateAdapter deleteAdapter;


    public final MessageCleanupStatement firstCleanupStatement;

    public final MessageCleanupStatement secondCleanupStatement;

    public final MessageCleanupStatement thirdCleanupStatement;

    public final MoshiConverters converter = new MoshiConverters();


    public MessageDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new CommunityInsertAdapter(this, database, 29);
        new MessageDeleteOrUpdateAdapter(this, database, 0);
        // Used by update and updateAll for single and batch writes.
        this.deleteAdapter = new MessageDeleteOrUpdateAdapter(this, database, 1);
        this.firstCleanupStatement = new MessageCleanupStatement(database, 0);
        this.secondCleanupStatement = new MessageCleanupStatement(database, 1);
        // Three reusable statements on this database. deleteMessage uses the third.
        this.thirdCleanupStatement = new MessageCleanupStatement(database, 2);
    }


    @Override
    public final long insert(Object object) {
        Message message = (Message) object;
        // Room throws if this runs on the main thread, unless the database allows main-thread
        // queries. The check runs before any transaction is opened.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The returned row id comes from the adapter. The transaction commits only if the
            // adapter returns normally.
            long rowId = this.insertionAdapter.insertAndReturnId(message);
            this.database.setTransactionSuccessful();
            return rowId;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List insertAll(List list) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so a failure part-way through rolls
            // back the earlier rows as well.
            List rowIds = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return rowIds;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(Object object) {
        Message message = (Message) object;
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(message);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList list) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // All the messages in the list are written in one transaction, so they are applied all
            // together or not at all.
            this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void upsertList(List list) {
        // Wraps the superclass's per-list upsert in one transaction, so the whole list commits
        // together. Unlike the other writes, there is no thread check here.
        this.database.beginTransaction();
        try {
            super.upsertList(list);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    public final Object getLatestCreated(String s, kotlin.coroutines.Continuation<? super List<Long>> continuation) {
        TreeMap pool = androidx.room.RoomSQLiteQuery.queryPool;
        // Newest-first with LIMIT 1, so at most one created value comes back: that of the
        // channel's most recent message.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT created FROM message WHERE channelId = ? ORDER BY created DESC LIMIT 1", 1);
        if(s == null) {
            // A null channel id binds SQL NULL. In SQL, "channelId = NULL" is never true, so the
            // query then matches no rows.
            query.bindNull(1);
        }
        else {
            query.bindString(1, s);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Runs outside a transaction. The CancellationSignal lets cancelling the calling coroutine
        // abort the running query.
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new QueryResultCallable(this, query, 0), continuation);
    }

    public final io.reactivex.Observable countMessages(String channelId, String systemChannelId) {
        TreeMap pool = androidx.room.RoomSQLiteQuery.queryPool;
        // Messages whose contact equals systemChannelId are left out. "contact != ?" is NULL
        // rather than true for rows with a NULL contact, so the IS NULL clause keeps those rows.
        // With systemChannelId null, "!=" is never true, so only rows with a NULL contact are
        // counted.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM message WHERE channelId = ? AND (contact != ? OR contact IS NULL)", 2);
        if(channelId == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, channelId);
        }
        if(systemChannelId == null) {
            query.bindNull(2);
        }
        else {
            query.bindString(2, systemChannelId);
        }
        // The Observable runs the count again each time the message table is invalidated, so
        // subscribers see updated totals.
        return androidx.room.RxRoom.createObservable(this.database, new String[]{"message"}, new QueryResultCallable(this, query, 2));
    }

    public final io.reactivex.Observable findIdAtOffset(long offset, String channelId, String systemChannelId) {
        TreeMap pool = androidx.room.RoomSQLiteQuery.queryPool;
        // Same filter as countMessages, newest first. OFFSET skips that many rows, so offset 0
        // gives the newest id and offset 2 the third newest.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT id FROM message WHERE channelId = ? AND (contact != ? OR contact IS NULL) ORDER BY created DESC LIMIT 1 OFFSET ?", 3);
        if(channelId == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, channelId);
        }
        if(systemChannelId == null) {
            query.bindNull(2);
        }
        else {
            query.bindString(2, systemChannelId);
        }
        // The offset fills the third placeholder, after the two string arguments.
        query.bindLong(3, offset);
        return androidx.room.RxRoom.createObservable(this.database, new String[]{"message"}, new QueryResultCallable(this, query, 1));
    }

    /** Counts the channel's messages created after the message messageId. */
    public final io.reactivex.Single<Integer> countMessagesNewerThan(String channelId, String messageId) {
        // If no message has id messageId, the subquery yields NULL and "created > NULL" matches
        // nothing, so the count is 0.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM message WHERE channelId = ? AND created > (SELECT created FROM message WHERE id = ?)", 2);
        query.bindString(1, channelId);
        query.bindString(2, messageId);
        // Emitted once when subscribed, with no observation of the table, unlike the Observable
        // queries above.
        return androidx.room.RxRoom.createSingle(new QueryResultCallable(this, query, 3));
    }

    /** Messages in the state, one row per message and upload (upload columns NULL when none). */
    public final List<app.model.MessageAttachmentUploadFileUpload> findBySyncingState(app.model.DeliveryState state) {
        // A message with no attachment still appears, with NULL upload columns. Rows come in
        // ascending created order, oldest first.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT message.*, attachment_upload.id, attachment_upload.attachmentId, attachment_upload.channelId, file_upload.* FROM message LEFT JOIN message_attachment ON message_attachment.messageId = message.id LEFT JOIN attachment_upload ON attachment_upload.attachmentId = message_attachment.attachmentId LEFT JOIN file_upload ON file_upload.id = attachment_upload.id WHERE message.syncingState = ? ORDER BY message.created", 1);
        // The state is stored and matched by its enum constant name.
        query.bindString(1, state.name());
        this.database.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread after the suspending-transaction check, and
        // returns the mapped list directly.
        return new QueryResultCallable(this, query, 5).queryList();
    }

    /** The message stored under the server id, or null. */
    public final Message findByServerId(String serverId) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM message WHERE serverId = ? LIMIT 1", 1);
        query.bindString(1, serverId);
        this.database.assertNotSuspendingTransaction();
        // Mapping by column index depends on the message table's column order under SELECT *.
        // Adding or reordering columns would shift these positions.
        android.database.Cursor c = app.content.BindingAdapters.query(this.database, query, false);
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            // Columns 0, 7, 9 and 12 are read without a null check. Column 4 goes through the
            // notification type parser, and column 10 through DeliveryState.valueOf, which throws
            // on an unknown name. Column 11 is a nullable Boolean, where 0 maps to false and any
            // other value to true.
            return new Message(c.getString(0), c.isNull(1) ? null : c.getString(1), c.isNull(2) ? null : c.getString(2), c.isNull(3) ? null : c.getString(3), c.isNull(4) ? null : com.quaranix.messenger.android.io.model.NotificationTypesKt.parseNotificationType(c.getString(4)), c.isNull(5) ? null : c.getString(5), c.isNull(6) ? null : c.getString(6), c.getLong(7), c.isNull(8) ? null : c.getString(8), c.getLong(9), c.isNull(10) ? null : app.model.DeliveryState.valueOf(c.getString(10)), c.isNull(11) ? null : Boolean.valueOf(c.getInt(11) != 0), c.getInt(12) != 0);
        } finally {
            // The cursor is closed and the query returned to the pool on the null path and the
            // found path alike.
            c.close();
            query.release();
        }
    }

    /** The channel's message with the highest update id, or null. */
    public final Message findLatestInChannel(String channelId) {
        // updatedId decides "latest" here, not created.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM message WHERE channelId = ? ORDER BY updatedId DESC LIMIT 1", 1);
        query.bindString(1, channelId);
        this.database.assertNotSuspendingTransaction();
        android.database.Cursor c = app.content.BindingAdapters.query(this.database, query, false);
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            // Positional mapping identical to findByServerId. A change to the table's column order
            // must be made in both places.
            return new Message(c.getString(0), c.isNull(1) ? null : c.getString(1), c.isNull(2) ? null : c.getString(2), c.isNull(3) ? null : c.getString(3), c.isNull(4) ? null : com.quaranix.messenger.android.io.model.NotificationTypesKt.parseNotificationType(c.getString(4)), c.isNull(5) ? null : c.getString(5), c.isNull(6) ? null : c.getString(6), c.getLong(7), c.isNull(8) ? null : c.getString(8), c.getLong(9), c.isNull(10) ? null : app.model.DeliveryState.valueOf(c.getString(10)), c.isNull(11) ? null : Boolean.valueOf(c.getInt(11) != 0), c.getInt(12) != 0);
        } finally {
            c.close();
            query.release();
        }
    }

    /**
     * Marks the stored message deleted once the server has deleted it (ChannelViewModel.deleteMessage):
     * the soft delete of the third statement, its server id and local id both bound to that id.
     */
    public final void deleteMessage(String id) {
        this.database.assertNotMainThread();
        // The statement is shared and reused. It has to be released in the finally block after
        // endTransaction, or later calls cannot get it back.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.thirdCleanupStatement.acquire();
        CommunityInsertAdapter.bindText(statement, 1, id);
        CommunityInsertAdapter.bindText(statement, 2, id);
        this.database.beginTransaction();
        try {
            // The count of changed rows is not checked, so an id that matches nothing completes
            // without error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.thirdCleanupStatement.release(statement);
        }
    }
}
