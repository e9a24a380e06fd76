/*
 * Wraps three Room adapters for FileUpload entities behind the EntityDao methods: a
 * CommunityInsertAdapter built with kind 22 for inserts, and FileUploadWriter instances built with
 * kinds 0 and 1. Every write calls its adapter between beginTransaction and endTransaction, and
 * setTransactionSuccessful runs only after the adapter returns. So a throwing adapter leaves the
 * transaction unmarked, and its changes are not committed.
 */
package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.FileUpload;
import app.persistence.base.EntityDao;
import app.stories.ui2.CommunityInsertAdapter;

import java.util.ArrayList;
import java.util.List;

// Each write runs in its own transaction on the database.
public final class CommentDao extends EntityDao {
    public final MoshiConverters converters = new MoshiConverters();
    public final androidx.room.RoomDatabase __db;
    public final CommunityInsertAdapter __insertionAdapterOfFileUpload;
    public final FileUploadWriter __deleteAdapterOfFileUpload;
    public final FileUploadWriter __updateAdapterOfFileUpload;

    /**
     * All adapters are built on the same database as this dao, so their statements run inside the
     * transactions opened here.
     */
    public CommentDao(androidx.room.RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFileUpload = new CommunityInsertAdapter(this, __db, 22);
        this.__deleteAdapterOfFileUpload = new FileUploadWriter(this, __db, 0);
        this.__updateAdapterOfFileUpload = new FileUploadWriter(this, __db, 1);
    }

    @Override // app.persistence.base.EntityDao
    public final long insert(Object entity) {
        // Fails fast when called from inside a suspending transaction, before any transaction is
        // opened.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long __insertAdapter_insertAndReturnId = this.__insertionAdapterOfFileUpload.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return __insertAdapter_insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.persistence.base.EntityDao
    public final List insertAll(List entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the id list produced by the adapter for the whole batch, written in one
            // transaction.
            List __insertAdapter_insertAndReturnIdsList = this.__insertionAdapterOfFileUpload.insertAndReturnIdsList(entities);
            this.__db.setTransactionSuccessful();
            return __insertAdapter_insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The cast runs before the transaction starts, so passing anything other than a FileUpload
     * throws ClassCastException without touching the database.
     */
    public final int countAffected(Object entity) {
        FileUpload fileUpload = (FileUpload) entity;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The int returned by the kind-0 writer is passed back to the caller unchanged.
            int affected = this.__deleteAdapterOfFileUpload.handle(fileUpload);
            this.__db.setTransactionSuccessful();
            return affected;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.persistence.base.EntityDao
    public final void update(Object entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfFileUpload.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.persistence.base.EntityDao
    public final void updateAll(ArrayList entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is written in one transaction, so either every item is committed or
            // none is.
            this.__updateAdapterOfFileUpload.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.persistence.base.EntityDao
    public final Object upsert(Object entity) {
        // Unlike the other writes, no suspending-transaction assertion runs before this
        // transaction opens.
        this.__db.beginTransaction();
        try {
            // The base class decides how the entity is written; wrapping the call here makes all
            // its steps commit together.
            super.upsert(entity);
            this.__db.setTransactionSuccessful();
            // Returns the same object it received, not a reloaded copy.
            return entity;
        } finally {
            this.__db.endTransaction();
        }
    }
}
