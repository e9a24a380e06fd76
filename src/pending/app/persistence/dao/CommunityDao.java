package app.persistence.dao;

import app.stories.ui2.CommunityInsertAdapter;
import app.stories.ui2.EventUpsertAdapter;
import b8.e0_2;
import java.util.ArrayList;
import java.util.List;
import mv.EntityDao;
import unnamed.BuilderHelper;

/**
 * DAO whose every write runs inside one transaction so a failing batch leaves no partial rows.
 */
public final class CommunityDao extends EntityDao {
    public final e0_2 database;
    public final CommunityInsertAdapter insertAdapter;
    public final AttachmentDownloadStatement updateAdapter;

    public CommunityDao(e0_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new CommunityInsertAdapter(this, roomDatabase, 10);
        // This adapter and the upsert adapter below are built but not kept; only kind 1 serves
        // deletes.
        new AttachmentDownloadStatement(roomDatabase, 0);
        this.updateAdapter = new AttachmentDownloadStatement(roomDatabase, 1);
        new EventUpsertAdapter(this, roomDatabase, 2);
    }

    @Override
    public final List insertAll(List list) {
        e0_2 roomDatabase = this.database;
        // b() runs before the transaction is opened, as in every write here.
        roomDatabase.b();
        roomDatabase.c();
        try {
            // Returns one row id per input entity, in list order.
            List ids = this.insertAdapter.l(list);
            roomDatabase.r();
            return ids;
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
            this.updateAdapter.i(arrayList);
            roomDatabase.r();
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final long insert(Object entity) {
        // The entity is checked first, so a rejected entity never opens a transaction.
        BuilderHelper.checkEntity(entity);
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // The entity itself is not handed to the adapter.
            long rowId = this.insertAdapter.k(null);
            roomDatabase.r();
            return rowId;
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final void delete(Object entity) {
        BuilderHelper.checkEntity(entity);
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updateAdapter.h(null);
            roomDatabase.r();
        } finally {
            roomDatabase.m();
        }
    }
}
