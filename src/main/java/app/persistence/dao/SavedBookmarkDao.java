/*
 * Persists SavedBookMarkItem rows through Room, wrapping each insert, update and list upsert in a
 * transaction. Items are read as a paged source that skips rows flagged as deleted, and clearAll
 * runs one shared statement borrowed and released around its own transaction.
 */
package app.persistence.dao;

import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;

import app.database.converter.MoshiConverters;
import app.persistence.base.EntityDao;
import app.stories.ui2.CommunityInsertAdapter;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public final class SavedBookmarkDao extends EntityDao {
    public final MoshiConverters converters = new MoshiConverters();
    public final RoomDatabase roomDatabase;
    public final CommunityInsertAdapter insertAdapter;
    public final BookmarkItemDeleteUpdateAdapter updateAdapter;
    public final BookmarkItemQuery statement1;
    public final BookmarkItemQuery statement2;

    public SavedBookmarkDao(RoomDatabase database) {
        this.roomDatabase = database;
        insertAdapter = new CommunityInsertAdapter(this, database, 12);
        new BookmarkItemDeleteUpdateAdapter(this, database, 0);
        updateAdapter = new BookmarkItemDeleteUpdateAdapter(this, database, 1);
        new BookmarkItemQuery(database, 0);
        statement1 = new BookmarkItemQuery(database, 1);
        statement2 = new BookmarkItemQuery(database, 2);
    }

    @Override
    public final long insert(Object entity) {
        SavedBookMarkItem item = (SavedBookMarkItem) entity;
        RoomDatabase database = this.roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long id;
        try {
            id = insertAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }

    @Override
    public final List insertAll(List items) {
        RoomDatabase database = this.roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List ids;
        try {
            // One id per input item, in input order.
            ids = insertAdapter.insertAndReturnIdsList(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }

    @Override
    public final void update(Object entity) {
        SavedBookMarkItem item = (SavedBookMarkItem) entity;
        RoomDatabase database = this.roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList items) {
        RoomDatabase database = this.roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All items are updated inside one transaction, so an exception on any item rolls back
            // the earlier ones as well.
            updateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void upsertList(List items) {
        RoomDatabase database = this.roomDatabase;
        database.beginTransaction();
        try {
            // Only the list form of upsert is overridden; a single-item upsert uses the inherited
            // base class method without this wrapper transaction.
            super.upsertList(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The saved bookmarks, newest first, as the list pages them (BookmarkQueryLoader kind 0). */
    public final DataSource.Factory<Integer, SavedBookMarkItem> loadPagedBookMarks() {
        // Rows with wasDeleted set are filtered out rather than removed, and the query has no
        // placeholders, hence zero bind arguments.
        return (DataSource.Factory) new app.paging.BookmarkOwner(this, roomDatabase,
                RoomSQLiteQuery.acquire("SELECT * FROM bookmarkItems WHERE wasDeleted = 0 ORDER BY created DESC", 0), 0, "bookmarkItems");
    }

    /** Removes every saved bookmark (ReloadBookmarksJob, before the list is loaded again). */
    public final void clearAll() {
        RoomDatabase database = this.roomDatabase;
        database.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction opens and released in the finally after
        // endTransaction, so it is returned whether or not the delete succeeds.
        androidx.sqlite.db.SupportSQLiteStatement statement = statement1.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement1.release(statement);
        }
    }
}
