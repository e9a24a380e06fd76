package app.persistence.dao;

import app.model.Homepage;
import app.stories.ui2.CommunityInsertAdapter;
import b8.e0_2;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import java.util.ArrayList;
import java.util.List;
import mv.EntityDao;

/**
 * DAO for homepages in the in-memory database; all writes are wrapped in a transaction so a batch
 * either fully applies or not at all.
 */
public final class HomepageDao extends EntityDao {
    public final HomepageWriteAdapter deleteAdapter;
    public final e0_2 database;
    public final CommunityInsertAdapter insertAdapter;

    public HomepageDao(CoyoMemoryDatabase coyoMemoryDatabase) {
        this.database = coyoMemoryDatabase;
        this.insertAdapter = new CommunityInsertAdapter(this, coyoMemoryDatabase, 24);
        // The first adapter is built and discarded; deleteAdapter is kind 1, whose SQL is the
        // UPDATE, so delete and deleteAll run updates.
        new HomepageWriteAdapter(coyoMemoryDatabase, 0);
        this.deleteAdapter = new HomepageWriteAdapter(coyoMemoryDatabase, 1);
    }

    @Override
    public final List insertAll(List list) {
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            List ids = this.insertAdapter.l(list);
            roomDatabase.r();
            return ids;
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final void upsertAll(List list) {
        e0_2 roomDatabase = this.database;
        // Unlike the other writes, b() is not called here before the transaction opens.
        roomDatabase.c();
        try {
            // The base upsert may issue several statements; the outer transaction makes them
            // commit or roll back together.
            super.upsertAll(list);
            roomDatabase.r();
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final long insert(Object entity) {
        Homepage homepage = (Homepage) entity;
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // Returns the new row id from the insert adapter.
            long rowId = this.insertAdapter.k(homepage);
            roomDatabase.r();
            return rowId;
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final void delete(Object entity) {
        Homepage homepage = (Homepage) entity;
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.deleteAdapter.h(homepage);
            roomDatabase.r();
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final void deleteAll(ArrayList arrayList) {
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.deleteAdapter.i(arrayList);
            roomDatabase.r();
        } finally {
            roomDatabase.m();
        }
    }
}
