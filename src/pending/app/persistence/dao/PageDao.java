package app.persistence.dao;

import app.database.converter.MoshiConverters;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.Page;
import app.coroutines.CoroutineUtils;
import app.query.SqlQueries;
import app.roomdb.BaseDatabase;
import app.roomdb.SqlQuery;
import app.basedao.EntityDao;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlinx.coroutines.flow.Flow;

/**
 * Page DAO; each write wraps the adapter call in a transaction that rolls back if the adapter
 * throws.
 */
public final class PageDao extends EntityDao {
    public final BaseDatabase database;
    public final ChannelInsertionAdapter insertionAdapter;
    public final PageWriter updateAdapter;
    public final MoshiConverters converters = new MoshiConverters();
    public final PageStatement remoteKeysInsertAdapter;
    public final PageStatement remoteKeysDeleteAdapter;

    public PageDao(CoyoMemoryDatabase coyoMemoryDatabase) {
        this.database = coyoMemoryDatabase;
        this.insertionAdapter = new ChannelInsertionAdapter(this, coyoMemoryDatabase, 4);
        // Built but discarded; only the mode 1 writer is kept as the update adapter.
        new PageWriter(this, coyoMemoryDatabase, 0);
        this.updateAdapter = new PageWriter(this, coyoMemoryDatabase, 1);
        this.remoteKeysInsertAdapter = new PageStatement(coyoMemoryDatabase, 0);
        this.remoteKeysDeleteAdapter = new PageStatement(coyoMemoryDatabase, 1);
    }

    @Override // app.basedao.EntityDao
    public final long insertAndReturnId(Object obj) {
        Page page = (Page) obj;
        BaseDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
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
    public final List insertAndReturnIdsList(List list) {
        BaseDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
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
        BaseDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(page);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // app.basedao.EntityDao
    public final void updateList(ArrayList arrayList) {
        BaseDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handleAll(arrayList);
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
        BaseDatabase roomDatabase = this.database;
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
        BaseDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            super.upsertList(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public final Flow observePageByIdOrSlug(String str) {
        TreeMap queryPool = SqlQuery.queryPool;
        // The same value fills both placeholders, so the string matches a page either by its id or
        // by its slug.
        SqlQuery sqlQueryAcquire = SqlQueries.acquire(2, "SELECT * FROM page WHERE id = ? OR slug = ?");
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
        return CoroutineUtils.createFlow(this.database, new String[]{"page"}, new PageQuery(this, sqlQueryAcquire, 0));
    }
}
