package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.Like;
import app.persistence.EntityDao;
import app.stories.ui2.CommunityInsertAdapter;
import app.stories.ui2.EventUpsertAdapter;
import b8.e0_2;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import h8.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores Like rows in the in-memory database, with the same transaction pattern as the other DAOs
 * here.
 */
public final class PendingItemDao extends EntityDao {

    public final MoshiConverters converters;
    public final e0_2 database;
    public final CommunityInsertAdapter insertionAdapter;

    public final LikesEntityMutation updateAdapter;

    public final EventUpsertAdapter deleteStatement;

    public PendingItemDao(CoyoMemoryDatabase coyoMemoryDatabase) {
        converters = new MoshiConverters();
        database = coyoMemoryDatabase;
        insertionAdapter = new CommunityInsertAdapter(this, coyoMemoryDatabase, 27);
        // Variant 0 of the mutation is constructed but discarded; updates use variant 1.
        new LikesEntityMutation(this, coyoMemoryDatabase, 0);
        updateAdapter = new LikesEntityMutation(this, coyoMemoryDatabase, 1);
        deleteStatement = new EventUpsertAdapter(this, coyoMemoryDatabase, 6);
    }

    @Override
    public final long insertAndReturnId(Object o) {
        Like e = (Like) o;
        database.b();
        database.c();
        try {
            long l = insertionAdapter.k(e);
            database.r();
            return l;
        } finally {
            database.m();
        }
    }

    @Override
    public final List insertAndReturnIdsList(List list) {
        database.b();
        database.c();
        try {
            List list2 = insertionAdapter.l(list);
            database.r();
            return list2;
        } finally {
            database.m();
        }
    }

    @Override
    public final void update(Object o) {
        Like e = (Like) o;
        database.b();
        database.c();
        try {
            updateAdapter.h(e);
            database.r();
        } finally {
            database.m();
        }
    }

    @Override
    public final void updateList(ArrayList list) {
        database.b();
        database.c();
        try {
            updateAdapter.i(list);
            database.r();
        } finally {
            database.m();
        }
    }

    @Override
    public final void upsertList(List list) {
        database.c();
        try {
            super.upsertList(list);
            database.r();
        } finally {
            database.m();
        }
    }

    /**
     * Binds both keys, using NULL for null arguments, and returns the pooled statement in the
     * outer finally even when execution fails.
     */
    public final void deleteByKeys(String str, String str2) {
        database.b();
        h_2 acquire = deleteStatement.c();
        if (str == null) {
            acquire.B(1);
        } else {
            acquire.t(1, str);
        }
        if (str2 == null) {
            acquire.B(2);
        } else {
            acquire.t(2, str2);
        }
        try {
            database.c();
            try {
                acquire.y();
                database.r();
            } finally {
                database.m();
            }
        } finally {
            deleteStatement.f(acquire);
        }
    }
}
