/*
 * Reads and writes TimelineItem rows through Room and loads the attachments and permissions that
 * belong to them. Field-level updates go through shared statements held as fields. Each such
 * method acquires its statement, binds values, runs it inside a transaction and releases it in a
 * finally block so Room can reuse it. Whole-entity writes use the insertion and update adapters,
 * and the upsert paths wrap the inherited EntityDao logic in one transaction. The fetch methods
 * fill a caller-supplied ArrayMap and split large key sets into chunks.
 */
package app.persistence.dao;

import android.database.Cursor;

import app.community.LikeCountHandler;
import app.database.converter.MoshiConverters;
import app.model.Permissions;
import app.model.TimelineItem;
import app.persistence.base.EntityDao;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import com.quaranix.messenger.android.io.model.AttachmentType;
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import androidx.collection.ArrayMap;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.RelationUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TimelineDao extends EntityDao implements LikeCountHandler, SubscriptionUpdater {

    public final MoshiConverters converters;
    public final RoomDatabase database;
    public final ChannelInsertionAdapter insertionAdapter;

    public final TimelineItemWriter updateAdapter;

    /**
     * Variant 9; setSubscribed binds the flag at position 1 and the item id at position 2.
     */
    public final TimelineItemUpdateQuery setSubscribedStatement;

    public final TimelineItemUpdateQuery queryStatement10;

    public final TimelineItemUpdateQuery queryStatement11;

    public final TimelineItemUpdateQuery queryStatement12;

    /**
     * Variant 13; updateLikeCount binds the serialized like counts at position 1 and the item id
     * at position 2.
     */
    public final TimelineItemUpdateQuery likeCountStatement;

    public final TimelineItemUpdateQuery queryStatement14;

    public final TimelineItemUpdateQuery queryStatement0;

    public final TimelineItemUpdateQuery queryStatement2;

    /**
     * Variant 3; updateData binds the JSON data at position 1 and the id at position 2.
     */
    public final TimelineItemUpdateQuery queryStatement3;

    public final TimelineItemUpdateQuery queryStatement4;

    public final TimelineItemUpdateQuery queryStatement5;

    /**
     * Variant 6; clearBookmarkAttribute binds the new bookmark id at position 1 and the old one at
     * position 2.
     */
    public final TimelineItemUpdateQuery queryStatement6;

    /**
     * Variant 7; clearIsBookMark binds the flag at position 1 and the bookmark id at position 2.
     */
    public final TimelineItemUpdateQuery queryStatement7;

    public final TimelineItemUpdateQuery queryStatement8;

    public final TimelineItemUpdateQuery clearStickyStatement;

    /**
     * Each TimelineItemUpdateQuery is built with a variant number that picks its SQL, so the field
     * a method acquires decides which statement runs.
     */
    public TimelineDao(RoomDatabase roomDatabase) {
        converters = new MoshiConverters();
        database = roomDatabase;
        insertionAdapter = new ChannelInsertionAdapter(this, roomDatabase, 10);
        new TimelineItemWriter(this, roomDatabase, 0);
        updateAdapter = new TimelineItemWriter(this, roomDatabase, 1);
        setSubscribedStatement = new TimelineItemUpdateQuery(roomDatabase, 9);
        queryStatement10 = new TimelineItemUpdateQuery(roomDatabase, 10);
        queryStatement11 = new TimelineItemUpdateQuery(roomDatabase, 11);
        queryStatement12 = new TimelineItemUpdateQuery(roomDatabase, 12);
        likeCountStatement = new TimelineItemUpdateQuery(roomDatabase, 13);
        queryStatement14 = new TimelineItemUpdateQuery(roomDatabase, 14);
        queryStatement0 = new TimelineItemUpdateQuery(roomDatabase, 0);
        new TimelineItemUpdateQuery(roomDatabase, 1);
        queryStatement2 = new TimelineItemUpdateQuery(roomDatabase, 2);
        queryStatement3 = new TimelineItemUpdateQuery(roomDatabase, 3);
        queryStatement4 = new TimelineItemUpdateQuery(roomDatabase, 4);
        queryStatement5 = new TimelineItemUpdateQuery(roomDatabase, 5);
        queryStatement6 = new TimelineItemUpdateQuery(roomDatabase, 6);
        queryStatement7 = new TimelineItemUpdateQuery(roomDatabase, 7);
        queryStatement8 = new TimelineItemUpdateQuery(roomDatabase, 8);
        clearStickyStatement = new TimelineItemUpdateQuery(roomDatabase, 15);
    }

    @Override
    public final void setSubscribed(String str, boolean z) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = setSubscribedStatement.acquire();
        // The flag becomes 1 or 0, since SQLite stores booleans as integers; a null id binds NULL.
        acquire.bindLong(1, (long) (z ? 1 : 0));
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        // The outer finally releases the shared statement even when beginTransaction or the update
        // throws.
        try {
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            setSubscribedStatement.release(acquire);
        }
    }

    /** Sets the saved flag of the timeline items of the bookmark [bookmarkId]. */
    public final void clearIsBookMark(String bookmarkId, boolean savedBookmark) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = queryStatement7.acquire();
        // bookmarkId goes through bindString with no null branch, so it must not be null.
        acquire.bindLong(1, savedBookmark ? 1 : 0);
        acquire.bindString(2, bookmarkId);
        try {
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            queryStatement7.release(acquire);
        }
    }

    /** Replaces the bookmark id [bookmarkId] of the timeline items by [newBookmarkId]. */
    public final void clearBookmarkAttribute(String bookmarkId, String newBookmarkId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = queryStatement6.acquire();
        // The arguments are bound in reverse parameter order (new id first, then old id), and
        // neither may be null for bindString.
        acquire.bindString(1, newBookmarkId);
        acquire.bindString(2, bookmarkId);
        try {
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            queryStatement6.release(acquire);
        }
    }

    /**
     * Delegates to updateLikeCount and returns its count of changed rows.
     */
    public final int updateLikes(String id, LikeCountResponse likes) {
        return updateLikeCount(id, likes);
    }

    /**
     * Returns the row id from the insertion adapter; if the adapter throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the insert back.
     */
    @Override
    public final long insert(Object o) {
        TimelineItem e = (TimelineItem) o;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long l = insertionAdapter.insertAndReturnId(e);
            database.setTransactionSuccessful();
            return l;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List insertAll(List list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so one failing element undoes them
            // all.
            List list2 = insertionAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return list2;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(Object o) {
        TimelineItem e = (TimelineItem) o;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(e);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All items are updated in one transaction, so a failure rolls back every row of the
            // list.
            updateAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the same object it was given, after the inherited upsert has run inside a
     * transaction.
     */
    @Override
    public final Object upsert(Object o) {
        TimelineItem e = (TimelineItem) o;
        database.beginTransaction();
        try {
            super.upsert(e);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return e;
    }

    @Override
    public final void upsertList(List list) {
        database.beginTransaction();
        try {
            super.upsertList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Appends to each list in arrayMap, keyed by channelId, the attachment rows of that channel.
     * The caller must put an ArrayList under each key beforehand, because rows are only added to
     * lists that already exist.
     */
    public final void fetchAttachments(ArrayMap arrayMap) {
        Set keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks
        if (arrayMap.size() > 999) {
            // Above 999 keys, the map is split and this method runs again on each piece, so every
            // IN list stays within 999 placeholders; true marks the values as lists to merge back.
            RelationUtil.recursiveFetchArrayMap(arrayMap, true, map -> { fetchAttachments((ArrayMap) map); return Unit.INSTANCE; });
            return;
        }
        // The column order here fixes the indexes 0 to 18 read below, so adding or moving a column
        // means changing every getter index.
        StringBuilder stringBuilderStartBuilder = new StringBuilder("SELECT `id`,`serverId`,`channelId`,`name`,`originalMimeType`,`contentType`,`length`,`created`,`modified`,`downloadUrl`,`localUri`,`fileId`,`storage`,`storageAvailable`,`webViewLink`,`width`,`height`,`displayName`,`orientation` FROM `attachment` WHERE `channelId` IN (");
        int size = keySet.size();
        // For 3 keys this appends ?,?,? so the SQL ends with IN (?,?,?), and positions 1 to 3 are
        // bound in the iteration order of the key set.
        StringUtil.appendPlaceholders(stringBuilderStartBuilder, size);
        String query = stringBuilderStartBuilder.append(")").toString();
        RoomSQLiteQuery sqlQueryAcquire = RoomSQLiteQuery.acquire(query, size);
        Iterator it = keySet.iterator();
        int i = 1;
        while (true) {
            Iterator arrayMapKeyIterator = it;
            if (!arrayMapKeyIterator.hasNext()) {
                break;
            }
            String str = (String) arrayMapKeyIterator.next();
            if (str == null) {
                sqlQueryAcquire.bindNull(i);
            } else {
                sqlQueryAcquire.bindString(i, str);
            }
            i++;
        }
        // The live cursor is read directly, with no copy and no cancellation signal, and it is
        // closed in finally.
        Cursor cursorQuery = DBUtil.query(this.database, sqlQueryAcquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery, "channelId");
            // If the channelId column is missing, nothing is added, and this return still runs the
            // finally that closes the cursor.
            if (columnIndex == -1) {
                return;
            }
            while (cursorQuery.moveToNext()) {
                String string = cursorQuery.isNull(columnIndex) ? null : cursorQuery.getString(columnIndex);
                if (string != null) {
                    // Rows whose channelId is null, or has no list in the map, are skipped.
                    ArrayList arrayList = (ArrayList) arrayMap.get(string);
                    if (arrayList != null) {
                        String string2 = cursorQuery.isNull(0) ? null : cursorQuery.getString(0);
                        String string3 = cursorQuery.isNull(1) ? null : cursorQuery.getString(1);
                        String string4 = cursorQuery.isNull(2) ? null : cursorQuery.getString(2);
                        String string5 = cursorQuery.isNull(3) ? null : cursorQuery.getString(3);
                        String string6 = cursorQuery.isNull(4) ? null : cursorQuery.getString(4);
                        String string7 = cursorQuery.isNull(5) ? null : cursorQuery.getString(5);
                        // The contentType text becomes an AttachmentType through the static
                        // converter, and storage at index 12 is converted the same way.
                        AttachmentType attachmentType = MoshiConverters.toAttachmentType(string7);
                        Long lValueOf = cursorQuery.isNull(6) ? null : Long.valueOf(cursorQuery.getLong(6));
                        Long lValueOf2 = cursorQuery.isNull(7) ? null : Long.valueOf(cursorQuery.getLong(7));
                        Long lValueOf3 = cursorQuery.isNull(8) ? null : Long.valueOf(cursorQuery.getLong(8));
                        String string8 = cursorQuery.isNull(9) ? null : cursorQuery.getString(9);
                        String string9 = cursorQuery.isNull(10) ? null : cursorQuery.getString(10);
                        String string10 = cursorQuery.isNull(11) ? null : cursorQuery.getString(11);
                        String string11 = cursorQuery.isNull(12) ? null : cursorQuery.getString(12);
                        AttachmentStorage attachmentStorage = MoshiConverters.toAttachmentStorage(string11);
                        // storageAvailable is an integer column: NULL stays null, 0 becomes false
                        // and any other value becomes true.
                        Integer numValueOf = cursorQuery.isNull(13) ? null : Integer.valueOf(cursorQuery.getInt(13));
                        Boolean boolValueOf = numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0);
                        String string12 = cursorQuery.isNull(14) ? null : cursorQuery.getString(14);
                        Integer numValueOf2 = cursorQuery.isNull(15) ? null : Integer.valueOf(cursorQuery.getInt(15));
                        Integer numValueOf3 = cursorQuery.isNull(16) ? null : Integer.valueOf(cursorQuery.getInt(16));
                        String string13 = cursorQuery.isNull(17) ? null : cursorQuery.getString(17);
                        Integer numValueOf4 = cursorQuery.isNull(18) ? null : Integer.valueOf(cursorQuery.getInt(18));
                        // The arguments follow the SELECT column order, with the two converted
                        // enums and the Boolean in place of their raw columns.
                        arrayList.add(new Attachment(string2, string3, string4, string5, string6, attachmentType, lValueOf, lValueOf2, lValueOf3, string8, string9, string10, attachmentStorage, boolValueOf, string12, numValueOf2, numValueOf3, string13, numValueOf4));
                    }
                }
            }
        } finally {
            cursorQuery.close();
        }
    }

    /**
     * Replaces each value of arrayMap, keyed by permission id, with the Permissions row for that
     * id; keys without a row keep whatever value they had.
     */
    public final void fetchPermissions(ArrayMap arrayMap) {
        Set keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks
        if (arrayMap.size() > 999) {
            // Passes false because each key maps to a single object rather than to a list of rows.
            RelationUtil.recursiveFetchArrayMap(arrayMap, false, map -> { fetchPermissions((ArrayMap) map); return Unit.INSTANCE; });
            return;
        }
        StringBuilder stringBuilderStartBuilder = new StringBuilder("SELECT `id`,`edit`,`like`,`share`,`comment`,`delete`,`actAsSender`,`accessOriginalAuthor`,`sticky` FROM `permissions` WHERE `id` IN (");
        int size = keySet.size();
        StringUtil.appendPlaceholders(stringBuilderStartBuilder, size);
        String query = stringBuilderStartBuilder.append(")").toString();
        RoomSQLiteQuery sqlQueryAcquire = RoomSQLiteQuery.acquire(query, size);
        Iterator it = keySet.iterator();
        int i = 1;
        while (true) {
            Iterator arrayMapKeyIterator = it;
            if (!arrayMapKeyIterator.hasNext()) {
                break;
            }
            String str = (String) arrayMapKeyIterator.next();
            if (str == null) {
                sqlQueryAcquire.bindNull(i);
            } else {
                sqlQueryAcquire.bindString(i, str);
            }
            i++;
        }
        Cursor cursorQuery = DBUtil.query(this.database, sqlQueryAcquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery, "id");
            if (columnIndex == -1) {
                return;
            }
            while (cursorQuery.moveToNext()) {
                String string = cursorQuery.isNull(columnIndex) ? null : cursorQuery.getString(columnIndex);
                // A present key's value may still be null, and get could not tell that apart from
                // a missing key, so containsKey is used.
                if (string != null && arrayMap.containsKey(string)) {
                    String string2 = cursorQuery.isNull(0) ? null : cursorQuery.getString(0);
                    // Columns 1 to 4 (edit, like, share, comment) become plain booleans through
                    // getInt. Columns 5 to 8 (delete, actAsSender, accessOriginalAuthor, sticky)
                    // keep NULL as null.
                    boolean z = cursorQuery.getInt(1) != 0;
                    boolean z2 = cursorQuery.getInt(2) != 0;
                    boolean z3 = cursorQuery.getInt(3) != 0;
                    boolean z4 = cursorQuery.getInt(4) != 0;
                    Integer numValueOf = cursorQuery.isNull(5) ? null : Integer.valueOf(cursorQuery.getInt(5));
                    Boolean boolValueOf = numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0);
                    Integer numValueOf2 = cursorQuery.isNull(6) ? null : Integer.valueOf(cursorQuery.getInt(6));
                    Boolean boolValueOf2 = numValueOf2 == null ? null : Boolean.valueOf(numValueOf2.intValue() != 0);
                    Integer numValueOf3 = cursorQuery.isNull(7) ? null : Integer.valueOf(cursorQuery.getInt(7));
                    Boolean boolValueOf3 = numValueOf3 == null ? null : Boolean.valueOf(numValueOf3.intValue() != 0);
                    Integer numValueOf4 = cursorQuery.isNull(8) ? null : Integer.valueOf(cursorQuery.getInt(8));
                    // put overwrites the existing entry for the same key, so the map's size does
                    // not change.
                    arrayMap.put(string, new Permissions(string2, z, z2, z3, z4, boolValueOf, boolValueOf2, boolValueOf3, numValueOf4 == null ? null : Boolean.valueOf(numValueOf4.intValue() != 0)));
                }
            }
        } finally {
            cursorQuery.close();
        }
    }

    /**
     * Serializes the like counts to a string, binds it at position 1 with the item id at position
     * 2, and returns the number of rows that executeUpdateDelete changed.
     */
    public final int updateLikeCount(String str, LikeCountResponse likeCountResponse) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = likeCountStatement.acquire();
        String strSerializeLikeCount = converters.serializeLikeCount(likeCountResponse);
        if (strSerializeLikeCount == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, strSerializeLikeCount);
        }
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        // Declared outside the try, so the count can be returned after both finally blocks have
        // ended the transaction and released the statement.
        int iExecuteUpdateDelete;
        try {
            database.beginTransaction();
            try {
                iExecuteUpdateDelete = acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            likeCountStatement.release(acquire);
        }
        return iExecuteUpdateDelete;
    }

    /**
     * Sets subscribedForNotifications to 1 for every id in list with one UPDATE. The statement is
     * compiled on each call because the number of placeholders follows the list size.
     */
    public final void markSubscribed(List list) {
        database.assertNotSuspendingTransaction();
        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE timelineItems SET subscribedForNotifications = ? WHERE id IN (");
        StringUtil.appendPlaceholders(sb, list.size());
        SupportSQLiteStatement sqliteStatementCompileStatement = database.compileStatement(sb.append(")").toString());
        // Position 1 holds the flag, so ids start at position 2: for ["a", "b"] the SQL ends with
        // IN (?,?) and binds 1, "a", "b" at positions 1, 2 and 3.
        sqliteStatementCompileStatement.bindLong(1, 1);
        int i = 2;
        for (String str : (List<String>) list) {
            if (str == null) {
                sqliteStatementCompileStatement.bindNull(i);
            } else {
                sqliteStatementCompileStatement.bindString(i, str);
            }
            i++;
        }
        database.beginTransaction();
        try {
            sqliteStatementCompileStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The compiled statement is closed after the transaction ends, and an IOException from
            // close is ignored.
            try {
                sqliteStatementCompileStatement.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    /**
     * Stores the item's data (as JSON) by id and returns the rows changed, as RowCountCallable's
     * timeline branch binds the data statement.
     */
    public final Integer updateData(String id, TimelineData data) {
        // The data is serialized to JSON by the converters' timelineDataAdapter and bound at
        // position 1; a null id binds NULL at position 2.
        SupportSQLiteStatement statement = queryStatement3.acquire();
        statement.bindString(1, converters.timelineDataAdapter.toJson(data));
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        try {
            database.beginTransaction();
            try {
                // The return inside the try still runs endTransaction and then release before the
                // row count reaches the caller.
                int rows = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return rows;
            } finally {
                database.endTransaction();
            }
        } finally {
            queryStatement3.release(statement);
        }
    }
}
