/*
 * Room DAO for the homepage table. Inserts go through a CommunityInsertAdapter built with kind 24,
 * updates go through a HomepageWriteAdapter, and two methods issue their own SQL to clear and to
 * read the table. Each adapter write first checks that it is not inside a suspending transaction.
 * It then runs in a transaction that is marked successful only after the adapter call returns, so
 * an exception rolls it back when the finally block ends it.
 */
package app.persistence.dao;

import app.model.Homepage;
import app.stories.ui2.CommunityInsertAdapter;
import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;
import app.persistence.base.EntityDao;

public final class HomepageDao extends EntityDao {
    public final HomepageWriteAdapter deleteAdapter;
    public final RoomDatabase database;
    public final CommunityInsertAdapter insertAdapter;

    public HomepageDao(RoomDatabase coyoMemoryDatabase) {
        this.database = coyoMemoryDatabase;
        this.insertAdapter = new CommunityInsertAdapter(this, coyoMemoryDatabase, 24);
        new HomepageWriteAdapter(coyoMemoryDatabase, 0);
        // Despite the field name, kind 1 selects the UPDATE statement in HomepageWriteAdapter, so
        // update and updateAll rewrite matching rows rather than deleting them.
        this.deleteAdapter = new HomepageWriteAdapter(coyoMemoryDatabase, 1);
    }

    @Override
    public final List insertAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            List ids = this.insertAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void upsertList(List list) {
        RoomDatabase roomDatabase = this.database;
        // There is no thread or suspension check here. The inherited upsertList runs inside this
        // transaction, so what it writes through this database commits only if it returns
        // normally.
        roomDatabase.beginTransaction();
        try {
            super.upsertList(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final long insert(Object entity) {
        // The cast throws ClassCastException for anything but a Homepage, before any transaction
        // opens.
        Homepage homepage = (Homepage) entity;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            long rowId = this.insertAdapter.insertAndReturnId(homepage);
            roomDatabase.setTransactionSuccessful();
            return rowId;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void update(Object entity) {
        Homepage homepage = (Homepage) entity;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Runs the UPDATE keyed on the homepage's id; a homepage with no stored row changes
            // nothing.
            this.deleteAdapter.handle(homepage);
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
            this.deleteAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** Deletes every stored homepage (SenderRepository replaces the cached homepage with it). */
    public final void truncate() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The DELETE goes straight to the writable database rather than through a prepared
            // adapter. It removes all rows, and because it runs inside the transaction it is
            // undone if success is never marked.
            roomDatabase.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `homepage`");
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** Every stored homepage, in the order stored. */
    public final List<Homepage> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id, name, slug, typeName, visibility, displayName FROM homepage", 0);
        // Passing false tells Room not to copy the cursor into memory, so rows are read from the
        // live cursor, which the finally block must close.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            List<Homepage> homepages = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Indexes 0 to 5 follow the SELECT column order, and a NULL column yields a null
                // string. An empty table returns an empty list.
                homepages.add(new Homepage(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5)));
            }
            return homepages;
        } finally {
            // The cursor is closed first, then the query is released back to Room's shared pool,
            // after which it must not be used.
            cursor.close();
            query.release();
        }
    }
}
