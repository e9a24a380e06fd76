package app.persistence.dao;

import app.database.converter.MoshiConverters;
import com.quaranix.messenger.android.io.persistence.data.Page;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.persistence.base.EntityDao;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlinx.coroutines.flow.Flow;

/**
 * Page DAO; each write wraps the adapter call in a transaction that rolls back if the adapter
 * throws.
 */
public final class PageDao extends EntityDao {
    public final RoomDatabase database;
    public final ChannelInsertionAdapter insertionAdapter;
    public final PageWriter updateAdapter;
    public final MoshiConverters converters = new MoshiConverters();
    public final PageStatement remoteKeysInsertAdapter;
    public final PageStatement remoteKeysDeleteAdapter;

    public PageDao(RoomDatabase coyoMemoryDatabase) {
        this.database = coyoMemoryDatabase;
        this.insertionAdapter = new ChannelInsertionAdapter(this, coyoMemoryDatabase, 4);
        // Built but discarded; only the mode 1 writer is kept as the update adapter.
        new PageWriter(this, coyoMemoryDatabase, 0);
        this.updateAdapter = new PageWriter(this, coyoMemoryDatabase, 1);
        this.remoteKeysInsertAdapter = new PageStatement(coyoMemoryDatabase, 0);
        this.remoteKeysDeleteAdapter = new PageStatement(coyoMemoryDatabase, 1);
    }

    @Override // app.basedao.EntityDao
    public final long insert(Object obj) {
        Page page = (Page) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            long jInsertAndReturnId = this.insertionAdapter.insertAndReturnId(page);
            roomDatabase.setTransactionSuccessful();
            return jInsertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // app.basedao.EntityDao
    public final List insertAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            List listInsertAndReturnIdsList = this.insertionAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return listInsertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // app.basedao.EntityDao
    public final void update(Object obj) {
        Page page = (Page) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(page);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // app.basedao.EntityDao
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Upserts skip the main-thread assertion that inserts and updates perform.
     */
    @Override // app.basedao.EntityDao
    public final Object upsert(Object obj) {
        Page page = (Page) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            super.upsert(page);
            roomDatabase.setTransactionSuccessful();
            return page;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // app.basedao.EntityDao
    public final void upsertList(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            super.upsertList(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public final Flow observePageByIdOrSlug(String str) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The same value fills both placeholders, so the string matches a page either by its id or
        // by its slug.
        RoomSQLiteQuery sqlQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM page WHERE id = ? OR slug = ?", 2);
        if (str == null) {
            sqlQueryAcquire.bindNull(1);
        } else {
            sqlQueryAcquire.bindString(1, str);
        }
        if (str == null) {
            sqlQueryAcquire.bindNull(2);
        } else {
            sqlQueryAcquire.bindString(2, str);
        }
        // The flow re-queries whenever the page table changes.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"page"}, new PageQuery(this, sqlQueryAcquire, 0));
    }
    /** Pages whose display name matches the LIKE pattern, one per id, by name. */
    public final List<Page> searchByTitle(String titlePattern) {
        RoomSQLiteQuery idQuery = RoomSQLiteQuery.acquire("SELECT id FROM page WHERE displayName LIKE ? GROUP BY id ORDER BY displayName COLLATE NOCASE ASC", 1);
        idQuery.bindString(1, titlePattern);
        List<Page> pages = new ArrayList<>();
        android.database.Cursor cursor = androidx.room.util.DBUtil.query(this.database, idQuery, false, null);
        try {
            while (cursor.moveToNext()) {
                RoomSQLiteQuery pageQuery = RoomSQLiteQuery.acquire("SELECT * FROM page WHERE id = ?", 1);
                pageQuery.bindString(1, cursor.getString(0));
                pages.add(new PageQuery(this, pageQuery, 0).queryPage());
            }
        } finally {
            cursor.close();
            idQuery.release();
        }
        return pages;
    }

    /** The stored page with this id, or null. */
    public final Page getPageById(String pageId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM page WHERE id = ?", 1);
        query.bindString(1, pageId);
        return new PageQuery(this, query, 0).queryPage();
    }

    /** The stored page with this id or slug, or null (TimelineRepository.isPageSubscribed). */
    public final Page getPageByIdOrSlug(String idOrSlug) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM page WHERE id = ? OR slug = ?", 2);
        query.bindString(1, idOrSlug);
        query.bindString(2, idOrSlug);
        return new PageQuery(this, query, 0).queryPage();
    }

    /** The stored pages of one list kind, by name, as a paged source. */
    public final DataSource.Factory<Integer, Page> getPagesByLocalType(Page.Companion.PageLocalType localType) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM page WHERE localType = ? ORDER BY displayName COLLATE NOCASE ASC", 1);
        statement.bindString(1, localType.name());
        return (DataSource.Factory) new app.paging.BookmarkOwner(this, database, statement, 16, "page");
    }

    /** How many pages of one list kind are stored. */
    public final int getPageCount(Page.Companion.PageLocalType localType) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM page WHERE localType = ?", 1);
        statement.bindString(1, localType.name());
        android.database.Cursor cursor = androidx.room.util.DBUtil.query(this.database, statement, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
