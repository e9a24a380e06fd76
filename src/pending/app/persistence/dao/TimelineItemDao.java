package app.persistence.dao;

import app.stories.ui2.CommunityInsertAdapter;
import b8.e0_2;
import base.EntityDao;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import app.database.converter.MoshiConverters;
import app.model.LatestFiles;

import java.util.ArrayList;
import java.util.List;

/**
 * Every write runs inside its own transaction: begin, run the adapter, mark it successful, and
 * always end it in finally.
 */
public final class TimelineItemDao extends EntityDao {
    public final CommunityInsertAdapter insertAdapter;
    public final MoshiConverters converterRegistry = new MoshiConverters();
    public final e0_2 database;
    public final LatestFilesDeleteUpdateAdapter deleteAdapter;

    public TimelineItemDao(CoyoMemoryDatabase coyoMemoryDatabase) {
        this.database = coyoMemoryDatabase;
        this.insertAdapter = new CommunityInsertAdapter(this, coyoMemoryDatabase, 26);
        // Builds an adapter with kind 0 but does not keep it; only the kind 1 instance is stored.
        new LatestFilesDeleteUpdateAdapter(this, coyoMemoryDatabase, 0);
        this.deleteAdapter = new LatestFilesDeleteUpdateAdapter(this, coyoMemoryDatabase, 1);
    }

    @Override 
    public final long insert(Object obj) {
        long e2;
        LatestFiles latestFiles = (LatestFiles) obj;
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            e2 = this.insertAdapter.k(latestFiles);
            // Runs only if the adapter call did not throw. If it is skipped, end() in finally
            // leaves the writes uncommitted.
            roomDatabase.r();
        } finally {
            roomDatabase.m();
        }
        return e2;
    }

    @Override 
    public final List insertAndReturnIds(List list) {
        List list2;
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            list2 = this.insertAdapter.l(list);
            roomDatabase.r();
        } finally {
            roomDatabase.m();
        }
        return list2;
    }

    @Override 
    public final void delete(Object obj) {
        LatestFiles latestFiles = (LatestFiles) obj;
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.deleteAdapter.h(latestFiles);
            roomDatabase.r();
        } finally {
            roomDatabase.m();
        }
    }

    @Override 
    public final void deleteList(ArrayList arrayList) {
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

    @Override 
    public final Object upsert(Object obj) {
        LatestFiles latestFiles = (LatestFiles) obj;
        e0_2 roomDatabase = this.database;
        // Unlike the other writes, b() is not called before the transaction starts.
        roomDatabase.c();
        try {
            super.upsert(latestFiles);
            roomDatabase.r();
            // Returns the same object that was passed in, not a value read back from the database.
            return latestFiles;
        } finally {
            roomDatabase.m();
        }
    }
}
