/*
 * Stores Like entities through Room and wraps each write in its own transaction, which commits
 * only when the adapter call returns normally. Inserts go through a shared insertion adapter, and
 * updates go through the variant 1 LikesEntityMutation. Deletes by two keys go through a pooled
 * shared statement, while deleteLikes and countLikes run SQL on likesEntity directly. Most methods
 * assert that they are not on the main thread before touching the database.
 */
package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.Like;
import app.persistence.base.EntityDao;
import app.stories.ui2.CommunityInsertAdapter;
import app.stories.ui2.EventUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class PendingItemDao extends EntityDao {

    public final MoshiConverters converters;
    public final RoomDatabase database;
    public final CommunityInsertAdapter insertionAdapter;

    public final LikesEntityMutation updateAdapter;

    /**
     * Shared statement that deleteByKeys acquires and releases around each call.
     */
    public final EventUpsertAdapter deleteStatement;

    public PendingItemDao(RoomDatabase coyoMemoryDatabase) {
        converters = new MoshiConverters();
        database = coyoMemoryDatabase;
        insertionAdapter = new CommunityInsertAdapter(this, coyoMemoryDatabase, 27);
        new LikesEntityMutation(this, coyoMemoryDatabase, 0);
        updateAdapter = new LikesEntityMutation(this, coyoMemoryDatabase, 1);
        deleteStatement = new EventUpsertAdapter(this, coyoMemoryDatabase, 6);
    }

    /**
     * The cast requires a Like; the value returned is the row id reported by the insertion
     * adapter.
     */
    @Override
    public final long insert(Object o) {
        Like e = (Like) o;
        database.assertNotMainThread();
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
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so a failure on any element rolls
            // back all of them.
            List list2 = insertionAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return list2;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(Object o) {
        Like e = (Like) o;
        database.assertNotMainThread();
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
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void upsertList(List list) {
        // Wraps the inherited upsert logic in one transaction, so all rows of the list commit or
        // roll back together.
        database.beginTransaction();
        try {
            super.upsertList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The two keys are bound before the transaction opens, and a null key binds NULL.
     */
    public final void deleteByKeys(String str, String str2) {
        database.assertNotMainThread();
        SupportSQLiteStatement acquire = deleteStatement.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        // The outer finally releases the statement back to Room even when beginTransaction or the
        // delete throws, so the shared statement is never left acquired.
        try {
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(acquire);
        }
    }

    /** Stores the likes of one page, keeping rows already stored for the same sender and target up to date. */
    public final void insertLikes(List list) {
        upsertList(list);
    }

    /** Drops the cached likes of one target. */
    public final void deleteLikes(String targetId, String targetType) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Runs the raw delete on the writable database inside the Room transaction, with the
            // arguments bound rather than joined into the SQL text.
            database.getOpenHelper().getWritableDatabase().execSQL(
                "DELETE FROM likesEntity WHERE targetId = ? AND targetType = ?",
                new Object[]{targetId, targetType});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** How many likes of one target are stored. */
    public final int countLikes(String targetId, String targetType) {
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM likesEntity WHERE targetId = ? AND targetType = ?", 2);
        statement.bindString(1, targetId);
        statement.bindString(2, targetType);
        // Queries with no cursor copy and no cancellation signal; both the cursor and the pooled
        // query are released in finally.
        android.database.Cursor cursor = androidx.room.util.DBUtil.query(this.database, statement, false, null);
        try {
            // COUNT(*) yields one row, so 0 comes back only when the cursor has no first row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
