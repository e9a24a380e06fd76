/*
 * Binds a FileUpload entity into one of two Room write statements on the file_upload table, chosen
 * by the mode number: a delete keyed by id, or an update that rewrites every column of the row
 * with that id. Room's adapter takes the SQL from createQuery and passes each entity to bind. bind
 * delegates to bindFileUpload, whose parameter positions must match the placeholders of the SQL
 * for the same mode.
 */
package app.persistence.dao;

import com.quaranix.messenger.android.io.model.UploadState;

import app.model.FileUpload;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FileUploadWriter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes a file upload by id, any other value updates all of its columns
    public final int id;
    /**
     * Used only to reach the DAO's converters during update binding.
     */
    public final CommentDao store;

    public FileUploadWriter(CommentDao dao, RoomDatabase database, int id) {
        super(database);
        this.id = id;
        this.store = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Both branches make the same call. The choice between delete and update binding is made
        // inside bindFileUpload.
        switch (this.id) {
            case 0:
                bindFileUpload(statement, (FileUpload) obj);
                break;
            default:
                bindFileUpload(statement, (FileUpload) obj);
                break;
        }
    }

    public final void bindFileUpload(SupportSQLiteStatement statement, FileUpload fileUpload) {
        switch (this.id) {
            // Delete mode fills only placeholder 1, the id in the WHERE clause.
            case 0:
                String uid = fileUpload.id;
                if (uid == null) {
                    statement.bindNull(1);
                    break;
                } else {
                    statement.bindString(1, uid);
                    break;
                }
            // Update mode fills placeholders 1 to 10 in the SET order of createQuery and
            // placeholder 11 with the WHERE id. A null field becomes SQL NULL.
            default:
                String attachmentUid = fileUpload.id;
                if (attachmentUid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, attachmentUid);
                }
                String serverUid = fileUpload.serverUid;
                if (serverUid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, serverUid);
                }
                String localUri = fileUpload.localUri;
                if (localUri == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, localUri);
                }
                String filename = fileUpload.filename;
                if (filename == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, filename);
                }
                String contentType = fileUpload.contentType;
                if (contentType == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, contentType);
                }
                Long length = fileUpload.length;
                if (length == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, length.longValue());
                }
                // created is a primitive long, so it is always bound. length and uploaded are
                // boxed and can be NULL.
                statement.bindLong(7, fileUpload.created);
                Long uploaded = fileUpload.uploaded;
                if (uploaded == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, uploaded.longValue());
                }
                // This call does nothing except throw NullPointerException if converters is null.
                // The state is stored as its enum name, and a null state stays NULL.
                this.store.converters.getClass();
                UploadState uploadState = fileUpload.uploadState;
                String uploadStateName = uploadState != null ? uploadState.name() : null;
                if (uploadStateName == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, uploadStateName);
                }
                // Stored as 1 for true and 0 for false.
                statement.bindLong(10, fileUpload.sendOriginalFile ? 1L : 0L);
                // The same id fills both SET id and WHERE id, so the matched row keeps its own
                // key. A null id matches no row, because id = NULL is never true in SQL.
                String whereUid = fileUpload.id;
                if (whereUid == null) {
                    statement.bindNull(11);
                    break;
                } else {
                    statement.bindString(11, whereUid);
                    break;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.id) {
            case 0:
                return "DELETE FROM `file_upload` WHERE `id` = ?";
            default:
                // With UPDATE OR ABORT, SQLite stops the statement and undoes its own changes when
                // a constraint is violated.
                return "UPDATE OR ABORT `file_upload` SET `id` = ?,`serverUid` = ?,`localUri` = ?,`filename` = ?,`contentType` = ?,`length` = ?,`created` = ?,`uploaded` = ?,`uploadState` = ?,`sendOriginalFile` = ? WHERE `id` = ?";
        }
    }
}
