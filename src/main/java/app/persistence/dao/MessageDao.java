package app.persistence.dao;

import android.os.CancellationSignal;

import app.database.converter.MoshiConverters;
import app.model.Message;
import app.persistence.base.EntityDao;
import app.stories.ui2.CommunityInsertAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * A Room-style DAO for the message table. Every write runs inside a database transaction.
 */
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
        // This adapter is built but never kept, so only the kind 1 adapter is used for deletes.
        new MessageDeleteOrUpdateAdapter(this, database, 0);
        this.deleteAdapter = new MessageDeleteOrUpdateAdapter(this, database, 1);
        this.firstCleanupStatement = new MessageCleanupStatement(database, 0);
        this.secondCleanupStatement = new MessageCleanupStatement(database, 1);
        this.thirdCleanupStatement = new MessageCleanupStatement(database, 2);
    }


    @Override
    public final long insert(Object object) {
        Message message = (Message) object;
        // The order b, c, r, m follows the pattern: check, begin the transaction, mark it
        // successful, then end it in finally. If the adapter throws, r is skipped and the
        // transaction ends without being committed.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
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
            this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void upsertList(List list) {
        // The b check is not made before beginning this transaction. super.saveAll runs inside it,
        // so all its per-item writes commit or roll back together.
        this.database.beginTransaction();
        try {
            super.upsertList(list);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    /**
     * Suspends until the newest created value for the channel is read. A null channel binds NULL,
     * and because `channelId = NULL` never matches, the query yields no row.
     */
    public final Object getLatestCreated(String s, kotlin.coroutines.Continuation continuation) {
        TreeMap pool = androidx.room.RoomSQLiteQuery.queryPool;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT created FROM message WHERE channelId = ? ORDER BY created DESC LIMIT 1", 1);
        if(s == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, s);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new QueryResultCallable(this, query, 0), continuation);
    }

    public final io.reactivex.Observable countMessages(String channelId, String systemChannelId) {
        TreeMap pool = androidx.room.RoomSQLiteQuery.queryPool;
        // Excludes messages whose contact equals systemChannelId, but keeps rows whose contact is
        // NULL. SQL's `!=` is never true against NULL, which is why the IS NULL test is needed.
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
        // The result is observed on the message table, so the count is re-emitted when that table
        // changes.
        return androidx.room.RxRoom.createObservable(this.database, new String[]{"message"}, new QueryResultCallable(this, query, 2));
    }

    public final io.reactivex.Observable findIdAtOffset(long offset, String channelId, String systemChannelId) {
        TreeMap pool = androidx.room.RoomSQLiteQuery.queryPool;
        // The offset counts from the newest message. For example, offset 0 gives the latest id and
        // offset 2 gives the third newest. An offset past the end returns no row.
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
        query.bindLong(3, offset);
        return androidx.room.RxRoom.createObservable(this.database, new String[]{"message"}, new QueryResultCallable(this, query, 1));
    }
}
