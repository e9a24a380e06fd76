/*
 * Room DAO that writes Sender entities and gives each insert and update its own transaction. Every
 * method checks that it is not in a suspending transaction, begins a transaction, calls the
 * insertion or update adapter, marks success and ends the transaction in finally, so an exception
 * from the adapter undoes the write. upsertList wraps the base class's upsert in one transaction
 * the same way.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import app.persistence.base.EntityDao;
import app.database.converter.MoshiConverters;
import app.model.Sender;

import java.util.ArrayList;
import java.util.List;

public final class MemoryEntityDao extends EntityDao {

    public final MoshiConverters converters = new MoshiConverters();
    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final SenderUpdateAdapter updateAdapter;

    public MemoryEntityDao(RoomDatabase __db) {
        this.database = __db;
        // Both kept adapters receive this DAO and the database; the trailing number is the adapter
        // variant this DAO uses.
        this.insertAdapter = new MultiEntityInsertionAdapter(this, __db, 8);
        new SenderUpdateAdapter(this, __db, 0);
        this.updateAdapter = new SenderUpdateAdapter(this, __db, 1);
    }

    @Override
    public final long insert(Object entity) {
        Sender sender = (Sender) entity;
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the row id from the insert; the cast above throws ClassCastException for a
            // non-Sender entity before any transaction starts.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(sender);
            database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List insertAll(List entities) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One transaction covers the whole list, so a failing row leaves none of the list
            // inserted.
            List insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(Object entity) {
        Sender sender = (Sender) entity;
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.updateAdapter.handle(sender);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Batch updates share one transaction and are undone together on failure.
            this.updateAdapter.handleMultiple(arrayList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void upsertList(List list) {
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            // The base upsert runs inside this transaction, so its writes commit once it returns
            // normally.
            super.upsertList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
