/*
 * Keeps time_tracking rows of start and end times. Entity inserts and updates go through two
 * adapters, closeOpenEntries stamps an end time on rows still at endTime 0, a query lists finished
 * rows whose span reaches a bound minimum, and deleteOlderThan prunes rows by start time. Every
 * write asserts it is off the main thread and calls endTransaction in a finally block, so an
 * exception before setTransactionSuccessful rolls the write back.
 */
package app.persistence.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.TimeTrackingEntity;

import app.persistence.base.EntityDao;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the time_tracking table (CoyoDatabase.newsRecordDao()): the app's start and stop times
 * that TimestampSaveJob records. Every write runs in its own transaction.
 */
public final class NewsRecordDao extends EntityDao {
    public final RoomDatabase db;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final TimeTrackingWriteAdapter updateAdapter;

    public NewsRecordDao(CoyoDatabase database) {
        this.db = database;
        // PendingChangeDao builds the same class with a different third argument; here insert and
        // insertAll both go through this one instance.
        this.insertAdapter = new MultiEntityInsertionAdapter(this, database, 9);
        this.updateAdapter = new TimeTrackingWriteAdapter(database, 1);
    }

    @Override
    public final long insert(Object entity) {
        // Room throws here when called on the main thread unless the database allows main-thread
        // queries, so callers must use a background thread.
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(entity);
            // Marked successful only after the adapter returns; if it throws, endTransaction in
            // the finally block ends without this mark and the insert is rolled back.
            this.db.setTransactionSuccessful();
            return id;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final List insertAll(List entities) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            List ids = this.insertAdapter.insertAndReturnIdsList(entities);
            this.db.setTransactionSuccessful();
            return ids;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final void update(Object entity) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.updateAdapter.handle(entity);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList entities) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(entities);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /** Sets endTime on the open entries (endTime still zero). */
    public final void closeOpenEntries(long endTime) {
        this.db.assertNotMainThread();
        // Compiled fresh on each call and bound before the transaction starts. Example:
        // closeOpenEntries(5000) sets endTime to 5000 on every row still at 0 and leaves closed
        // rows alone; a second call right after changes no rows.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.db.compileStatement("UPDATE time_tracking SET endTime = ? WHERE endTime = 0");
        statement.bindLong(1, endTime);
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            closeStatement(statement);
        }
    }

    /**
     * The finished entries (endTime set) that lasted at least three seconds, which the time
     * tracking upload sends.
     */
    public final List<TimeTrackingEntity> getRecentTimeEntriesThresholdNotZero() {
        // Example with the bound 3000: start 1000 and end 4000 differ by 3000 and the row is
        // returned, end 3999 is not, and rows with endTime 0 fail the first condition.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM time_tracking WHERE endTime != 0 AND endTime - startTime >= ?", 1);
        query.bindLong(1, 3000L);
        // Unlike the writes, this read checks only that no suspending transaction is active, not
        // the calling thread.
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = this.db.query(query, null);
        try {
            List<TimeTrackingEntity> entries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                entries.add(new TimeTrackingEntity(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("startTime")), cursor.getLong(cursor.getColumnIndexOrThrow("endTime"))));
            }
            return entries;
        } finally {
            // The cursor is closed before the query goes back to Room's pool; the query must not
            // be used after release.
            cursor.close();
            query.release();
        }
    }

    /** Removes the entries that started before the given time; newer ones are kept (TimeTrackingSyncJob). */
    public final void deleteOlderThan(long timestamp) {
        this.db.assertNotMainThread();
        // The strict < keeps rows that start exactly at the bound: deleteOlderThan(10000) removes
        // a row starting at 9999 and keeps one starting at 10000.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.db.compileStatement("DELETE FROM time_tracking WHERE startTime < ?");
        statement.bindLong(1, timestamp);
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            closeStatement(statement);
        }
    }

    private static void closeStatement(androidx.sqlite.db.SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (java.io.IOException ignored) {
        }
    }
}
