/*
 * Room DAO for LatestFiles rows in the latest_files table. Inserts, updates and upserts each run
 * inside their own Room transaction, delegating the SQL to adapters built in the constructor,
 * while the single lookup reads one row by widget id and rebuilds the object through the Moshi
 * converters. Every write opens the transaction, calls the adapter, marks success and ends in
 * finally, so a throwing adapter leaves nothing committed.
 */
package app.persistence.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import app.stories.ui2.CommunityInsertAdapter;
import androidx.room.RoomDatabase;
import app.persistence.base.EntityDao;
import app.database.converter.MoshiConverters;
import app.model.LatestFiles;

import java.util.ArrayList;
import java.util.List;

public final class TimelineItemDao extends EntityDao {
    public final CommunityInsertAdapter insertAdapter;
    public final MoshiConverters converterRegistry = new MoshiConverters();
    public final RoomDatabase database;
    public final LatestFilesDeleteUpdateAdapter deleteAdapter;

    public TimelineItemDao(RoomDatabase coyoMemoryDatabase) {
        this.database = coyoMemoryDatabase;
        this.insertAdapter = new CommunityInsertAdapter(this, coyoMemoryDatabase, 26);
        new LatestFilesDeleteUpdateAdapter(this, coyoMemoryDatabase, 0);
        // This variant, built with id 1, backs both update and updateAll.
        this.deleteAdapter = new LatestFilesDeleteUpdateAdapter(this, coyoMemoryDatabase, 1);
    }

    @Override 
    public final long insert(Object obj) {
        long e2;
        LatestFiles latestFiles = (LatestFiles) obj;
        RoomDatabase roomDatabase = this.database;
        // Room throws here if called from inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            e2 = this.insertAdapter.insertAndReturnId(latestFiles);
            // Marking success only after the adapter returns means an exception skips it, and
            // endTransaction then rolls back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return e2;
    }

    @Override 
    public final List insertAll(List list) {
        List list2;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // All rows of the list are inserted in one transaction, so a failure part way leaves
            // none of them stored.
            list2 = this.insertAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return list2;
    }

    @Override 
    public final void update(Object obj) {
        LatestFiles latestFiles = (LatestFiles) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.deleteAdapter.handle(latestFiles);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override 
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The whole list goes through one transaction, so either every row changes or none
            // does.
            this.deleteAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override 
    public final Object upsert(Object obj) {
        LatestFiles latestFiles = (LatestFiles) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            // The base class's upsert work runs inside this transaction, so all its steps commit
            // or roll back together.
            super.upsert(latestFiles);
            roomDatabase.setTransactionSuccessful();
            // The same object passed in is returned, not one reread from the table.
            return latestFiles;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    // WidgetRepository's read of a latest files widget: its stored files and app.
    public final LatestFiles findByWidgetId(String widgetId) {
        // The 1 is the number of bind arguments; the widget id fills the only placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM latest_files WHERE widgetId = ?", 1);
        query.bindString(1, widgetId);
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // No row for that widget id gives null, not an empty LatestFiles.
            if (!cursor.moveToFirst()) {
                return null;
            }
            String files = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "files"));
            String app = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "app"));
            // A null app column stays null instead of being parsed, while the files column is
            // always passed to the converter.
            return new LatestFiles(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "appId")), widgetId,
                    converterRegistry.parseFileDetailsList(files), app == null ? null : converterRegistry.parseApp(app));
        } finally {
            // The cursor is closed before the query is released, and both happen on every path,
            // including the early null return.
            cursor.close();
            query.release();
        }
    }
}
