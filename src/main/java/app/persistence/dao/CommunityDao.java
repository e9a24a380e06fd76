/*
 * Writes community rows through Room adapters, and each write runs off the main thread inside its
 * own database transaction. Single and batch inserts go through the insert adapter and return the
 * new row ids. Single and batch updates go through the update adapter. Each method checks the
 * thread, begins the transaction, runs the adapter call, marks the transaction successful and ends
 * it in a finally block. A failing adapter call therefore leaves the transaction unmarked, and
 * Room rolls it back when it ends.
 */
package app.persistence.dao;

import app.stories.ui2.CommunityInsertAdapter;
import app.stories.ui2.EventUpsertAdapter;
import androidx.room.RoomDatabase;
import java.util.ArrayList;
import java.util.List;
import app.persistence.base.EntityDao;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityDao extends EntityDao {
    public final RoomDatabase database;
    public final CommunityInsertAdapter insertAdapter;
    public final AttachmentDownloadStatement updateAdapter;

    public CommunityDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new CommunityInsertAdapter(this, roomDatabase, 10);
        new AttachmentDownloadStatement(roomDatabase, 0);
        this.updateAdapter = new AttachmentDownloadStatement(roomDatabase, 1);
        new EventUpsertAdapter(this, roomDatabase, 2);
    }

    @Override
    public final List insertAll(List list) {
        RoomDatabase roomDatabase = this.database;
        // Room throws IllegalStateException here when called on the main thread, unless
        // main-thread queries are allowed, and it does so before any transaction is opened.
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            List ids = this.insertAdapter.insertAndReturnIdsList(list);
            // Success is marked only after the adapter returns, so an exception skips this line
            // and the finally block ends the transaction as a rollback.
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // Updates for the whole list share this one transaction, so either all of them commit
            // or none do.
            this.updateAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final long insert(Object entity) {
        // A null entity throws NullPointerException here, before the thread check and before any
        // transaction is begun.
        Intrinsics.checkNotNull(entity);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // The entity itself is handed to the adapter.
            long rowId = this.insertAdapter.insertAndReturnId(entity);
            roomDatabase.setTransactionSuccessful();
            return rowId;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void update(Object entity) {
        Intrinsics.checkNotNull(entity);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(entity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
