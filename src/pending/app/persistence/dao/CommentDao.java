package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.FileUpload;
import app.persistence.base.EntityDao;
import app.stories.ui2.CommunityInsertAdapter;

import java.util.ArrayList;
import java.util.List;

// Each write runs in its own transaction on the database.
public final class CommentDao extends EntityDao<FileUpload> {
    public final MoshiConverters converters = new MoshiConverters();
    public final b8.e0_2 __db;
    public final CommunityInsertAdapter __insertionAdapterOfFileUpload;
    public final FileUploadWriter __deleteAdapterOfFileUpload;
    public final FileUploadWriter __updateAdapterOfFileUpload;

    public CommentDao(b8.e0_2 __db) {
        this.__db = __db;
        // The same two writer classes serve both roles: kind 0 of FileUploadWriter deletes and
        // kind 1 updates.
        this.__insertionAdapterOfFileUpload = new CommunityInsertAdapter(this, __db, 22);
        this.__deleteAdapterOfFileUpload = new FileUploadWriter(this, __db, 0);
        this.__updateAdapterOfFileUpload = new FileUploadWriter(this, __db, 1);
    }

    @Override // app.persistence.base.EntityDao
    public final long insertAndReturnId(FileUpload entity) {
        // r() is reached only when the adapter call returns normally. m() runs in every case, so a
        // throw ends the transaction without r().
        this.__db.b();
        this.__db.c();
        try {
            long __insertAdapter_insertAndReturnId = this.__insertionAdapterOfFileUpload.insertAndReturnId(entity);
            this.__db.r();
            return __insertAdapter_insertAndReturnId;
        } finally {
            this.__db.m();
        }
    }

    @Override // app.persistence.base.EntityDao
    public final List<Long> insertAndReturnIds(List<? extends FileUpload> entities) {
        this.__db.b();
        this.__db.c();
        try {
            List<Long> __insertAdapter_insertAndReturnIdsList = this.__insertionAdapterOfFileUpload.insertAndReturnIdsList(entities);
            this.__db.r();
            return __insertAdapter_insertAndReturnIdsList;
        } finally {
            this.__db.m();
        }
    }

    /**
     * Deletes the given upload and returns the count that the delete adapter reports. The argument
     * must be a FileUpload, or the cast throws.
     */
    public final int countAffected(Object entity) {
        FileUpload fileUpload = (FileUpload) entity;
        this.__db.b();
        this.__db.c();
        try {
            int affected = this.__deleteAdapterOfFileUpload.handle(fileUpload);
            this.__db.r();
            return affected;
        } finally {
            this.__db.m();
        }
    }

    @Override // app.persistence.base.EntityDao
    public final void update(FileUpload entity) {
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfFileUpload.handle(entity);
            this.__db.r();
        } finally {
            this.__db.m();
        }
    }

    @Override // app.persistence.base.EntityDao
    public final void updateAll(ArrayList<FileUpload> entities) {
        this.__db.b();
        this.__db.c();
        try {
            // All entities are updated inside one transaction, so they are written together under
            // the same r()/m() pair.
            this.__updateAdapterOfFileUpload.handleMultiple(entities);
            this.__db.r();
        } finally {
            this.__db.m();
        }
    }

    @Override // app.persistence.base.EntityDao
    public final FileUpload upsert(FileUpload entity) {
        this.__db.c();
        try {
            super.upsert(entity);
            this.__db.r();
            return entity;
        } finally {
            this.__db.m();
        }
    }
}
