/*
 * Reads and writes attachment rows in a Room database. The constructor builds every adapter and
 * shared statement once against the same RoomDatabase, each picked by a variant number, and the
 * methods reuse them for the life of the DAO. Most blocking methods assert they are off the main
 * thread. Every write runs between beginTransaction, setTransactionSuccessful and endTransaction,
 * so a throw leaves nothing committed. Methods that take a Continuation hand a pooled query, or a
 * block around a shared statement, to CoroutinesRoom.execute and return what it returns.
 */
package app.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.database.converter.MoshiConverters;
import app.stories.ui2.CommunityInsertAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.quaranix.messenger.android.io.model.AttachmentType;
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AttachmentDao extends AbstractQueryDao {
    public final MoshiConverters converter = new MoshiConverters();
    public final RoomDatabase database;
    public final CommunityInsertAdapter insertAdapter;
    public final AttachmentDeleteUpdateAdapter updateAdapter;
    public final AttachmentDeleteUpdateAdapter deleteAdapter;
    public final AttachmentStatements clearStatement;
    public final AttachmentStatements deleteAllStatement;
    public final AttachmentStatements markSyncedStatement;
    public final AttachmentStatements variant4Statement;
    public final AttachmentStatements variant5Statement;

    /**
     * The integer passed to each adapter and statement selects which SQL it prepares, so changing
     * a number changes what that field runs, not just its name.
     */
    public AttachmentDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new CommunityInsertAdapter(this, database, 9);
        this.updateAdapter = new AttachmentDeleteUpdateAdapter(this, database, 0);
        this.deleteAdapter = new AttachmentDeleteUpdateAdapter(this, database, 1);
        this.clearStatement = new AttachmentStatements(database, 0);
        this.deleteAllStatement = new AttachmentStatements(database, 1);
        new AttachmentStatements(database, 2);
        this.markSyncedStatement = new AttachmentStatements(database, 3);
        this.variant4Statement = new AttachmentStatements(database, 4);
        this.variant5Statement = new AttachmentStatements(database, 5);
    }

    @Override
    public long insert(Object object) {
        Attachment item = (Attachment) object;
        // Throws on the main thread unless the database allows main-thread queries, and does so
        // before any transaction is opened.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            long rowId = this.insertAdapter.insertAndReturnId(item);
            // endTransaction commits only because setTransactionSuccessful ran first; the returned
            // id is whatever insertAndReturnId reports.
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
            return rowId;
        } catch (Throwable throwable) {
            this.database.endTransaction();
            throw throwable;
        }
    }

    @Override
    public List insertAndReturnIds(List items) {
        List ids;
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // All inserts share this one transaction, so if insertAndReturnIdsList throws, no item
            // of the batch is committed.
            ids = this.insertAdapter.insertAndReturnIdsList(items);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs on both paths, and commits only if setTransactionSuccessful was reached.
            this.database.endTransaction();
        }
        return ids;
    }

    @Override
    public void delete(Object object) {
        Attachment entity = (Attachment) object;
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Runs deleteAdapter's statement for this single entity inside the transaction; if
            // handle throws, the transaction ends unmarked and rolls back.
            this.deleteAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll(ArrayList list) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // handleMultiple binds and runs the statement once per element inside this
            // transaction, so the batch commits or rolls back as a whole; an empty list runs
            // nothing and commits an empty transaction.
            this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object upsert(Object object) {
        Attachment item = (Attachment) object;
        this.database.beginTransaction();
        try {
            // Whatever super.upsert writes shares this transaction and commits or rolls back
            // together; the caller gets back the same item it passed in.
            super.upsert(item);
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
            return item;
        } catch (Throwable throwable) {
            this.database.endTransaction();
            throw throwable;
        }
    }

    @Override
    public ArrayList findAllByKey(String messageId) {
        MoshiConverters converter = this.converter;
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // The join keeps only attachments linked to the given message through message_attachment;
        // the single argument is bound at position 1.
        RoomSQLiteQuery roomParamsInternal = RoomSQLiteQuery.acquire("SELECT attachment.*  FROM attachment  JOIN message_attachment ON (message_attachment.attachmentId = attachment.id AND message_attachment.messageId = ?)", 1);
        // A null messageId is bound as SQL NULL, and since "= NULL" is never true in SQL, the
        // result is then an empty list.
        if (messageId == null) {
            roomParamsInternal.bindNull(1);
        } else {
            roomParamsInternal.bindString(1, messageId);
        }
        this.database.assertNotMainThread();
        // The cursor is opened without copying and without a cancellation signal. The finally
        // block closes it and returns the query to Room's pool, even when the method returns from
        // inside the loop.
        Cursor cursor = DBUtil.query(this.database, roomParamsInternal, false, null);
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // rather than reading the wrong field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int originalMimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalMimeType");
            int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int lengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "length");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int modifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            int downloadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadUrl");
            int localUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            int fileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileId");
            int storageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storage");
            int storageAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storageAvailable");
            int webViewLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webViewLink");
            int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            int orientationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orientation");
            // Sized from the row count so the list need not grow; no rows gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (true) {
                boolean hasNext = cursor.moveToNext();
                // The parameter variable messageId is reused below for each row's id;
                // originalMessageId keeps the caller's value so it can be put back at the end of
                // every pass.
                String originalMessageId = messageId;
                if (!hasNext) {
                    return arrayList;
                }
                // Each nullable column is checked with isNull first, because the primitive getters
                // cannot report NULL.
                messageId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String serverId = cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex);
                String channelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String originalMimeType = cursor.isNull(originalMimeTypeIndex) ? null : cursor.getString(originalMimeTypeIndex);
                String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                converter.getClass();
                // contentType is stored as text and turned back into an AttachmentType by
                // MoshiConverters.toAttachmentType.
                AttachmentType attachmentType = MoshiConverters.toAttachmentType(contentType);
                Long length = cursor.isNull(lengthIndex) ? null : Long.valueOf(cursor.getLong(lengthIndex));
                Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                Long modified = cursor.isNull(modifiedIndex) ? null : Long.valueOf(cursor.getLong(modifiedIndex));
                String downloadUrl = cursor.isNull(downloadUrlIndex) ? null : cursor.getString(downloadUrlIndex);
                String localUri = cursor.isNull(localUriIndex) ? null : cursor.getString(localUriIndex);
                String fileId = cursor.isNull(fileIdIndex) ? null : cursor.getString(fileIdIndex);
                AttachmentStorage attachmentStorage = MoshiConverters.toAttachmentStorage(cursor.isNull(storageIndex) ? null : cursor.getString(storageIndex));
                // storageAvailable is stored as an integer and becomes a Boolean below: 0 gives
                // false, any other value such as 1 gives true, and NULL stays null.
                Integer storageAvailable = cursor.isNull(storageAvailableIndex) ? null : Integer.valueOf(cursor.getInt(storageAvailableIndex));
                arrayList.add(new Attachment(messageId, serverId, channelId, name, originalMimeType, attachmentType, length, created, modified, downloadUrl, localUri, fileId, attachmentStorage, storageAvailable == null ? null : Boolean.valueOf(storageAvailable.intValue() != 0), cursor.isNull(webViewLinkIndex) ? null : cursor.getString(webViewLinkIndex), cursor.isNull(widthIndex) ? null : Integer.valueOf(cursor.getInt(widthIndex)), cursor.isNull(heightIndex) ? null : Integer.valueOf(cursor.getInt(heightIndex)), cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex), cursor.isNull(orientationIndex) ? null : Integer.valueOf(cursor.getInt(orientationIndex))));
                messageId = originalMessageId;
            }
        } finally {
            cursor.close();
            roomParamsInternal.release();
        }
    }

    @Override
    public Object lookupAttachment(String id, Continuation<? super Attachment> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM attachment WHERE id = ?", 1);
        // A null id is bound as SQL NULL, which matches no row.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        // Runs outside a transaction with a fresh CancellationSignal. AttachmentQuery variant 0
        // receives this DAO and the bound query, and its result reaches the caller through the
        // continuation.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new AttachmentQuery(this, query, 0), continuation);
    }

    @Override
    public Object getByServerId(String serverId, Continuation<? super Attachment> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM attachment WHERE serverId = ?", 1);
        query.bindString(1, serverId);
        // Shares AttachmentQuery variant 0 with lookupAttachment, so both go through the same
        // result handling.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new AttachmentQuery(this, query, 0), continuation);
    }

    @Override
    public void setServerIdAndUrl(String serverId, String downloadUrl, String id) {
        this.database.assertNotMainThread();
        // The shared statement is acquired before binding and released in finally, after
        // endTransaction, so it goes back for reuse whether or not the update throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.markSyncedStatement.acquire();
        // Positions 1 to 3 take serverId, downloadUrl and id in that order, and must stay aligned
        // with the placeholders of the statement built with variant 3.
        CommunityInsertAdapter.bindText(statement, 1, serverId);
        CommunityInsertAdapter.bindText(statement, 2, downloadUrl);
        CommunityInsertAdapter.bindText(statement, 3, id);
        this.database.beginTransaction();
        try {
            // The affected-row count is not read, so an id that matches no row passes without
            // error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.markSyncedStatement.release(statement);
        }
    }

    @Override
    public void updateDownloadUrlGen(String downloadUrl, String id) {
        this.database.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteStatement statement = this.variant4Statement.acquire();
        // downloadUrl goes to position 1 and id to position 2, matching the statement built with
        // variant 4.
        CommunityInsertAdapter.bindText(statement, 1, downloadUrl);
        CommunityInsertAdapter.bindText(statement, 2, id);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.variant4Statement.release(statement);
        }
    }

    @Override
    public Object findAllNonNullableLocalUri(Continuation<? super List<Attachment>> continuation) {
        // The query has no arguments, so it is acquired with zero slots; AttachmentQuery variant 2
        // produces the list result, unlike variant 0 used by the single lookups.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM attachment WHERE localUri IS NOT NULL", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new AttachmentQuery(this, query, 2), continuation);
    }

    @Override
    public Object clearLocalUri(String id, Continuation<? super Unit> continuation) {
        // Passing true makes CoroutinesRoom run the block in a transaction. The block also opens
        // its own transaction around the statement, and Unit.INSTANCE is the value resumed to the
        // caller.
        return CoroutinesRoom.execute(this.database, true, () -> {
            androidx.sqlite.db.SupportSQLiteStatement statement = this.clearStatement.acquire();
            // Binds id at position 1 of the statement built with variant 0.
            CommunityInsertAdapter.bindText(statement, 1, id);
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
                this.clearStatement.release(statement);
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
