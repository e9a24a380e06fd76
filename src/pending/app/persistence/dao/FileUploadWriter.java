package app.persistence.dao;

import com.quaranix.messenger.android.io.model.UploadState;

import app.model.FileUpload;
import av.a_2;
import b8.e0_2;
import h8.h_2;

/**
 * Delete or update statement for file_upload rows. Parameter indexes must follow the SQL returned
 * by d.
 */
public final class FileUploadWriter extends a_2 {
    // 0 deletes a file upload by id, any other value updates all of its columns
    public final int id;
    public final CommentDao store;

    public FileUploadWriter(CommentDao dao, e0_2 database, int id) {
        super(database, 0);
        this.id = id;
        this.store = dao;
    }

    @Override
    public final void g(h_2 statement, Object obj) {
        switch (this.id) {
            case 0:
                bindFileUpload(statement, (FileUpload) obj);
                break;
            default:
                bindFileUpload(statement, (FileUpload) obj);
                break;
        }
    }

    /**
     * Each nullable field binds NULL through B, and the other values bind through t for text or W
     * for integers.
     */
    public final void bindFileUpload(h_2 statement, FileUpload fileUpload) {
        switch (this.id) {
            case 0:
                // The delete statement has one parameter, the row key taken from attachmentUid.
                String uid = fileUpload.attachmentUid;
                if (uid == null) {
                    statement.B(1);
                    break;
                } else {
                    statement.t(1, uid);
                    break;
                }
            // Binds the 10 SET columns in order, then the key again as parameter 11 for the WHERE
            // clause.
            default:
                String attachmentUid = fileUpload.attachmentUid;
                if (attachmentUid == null) {
                    statement.B(1);
                } else {
                    statement.t(1, attachmentUid);
                }
                String serverUid = fileUpload.serverUid;
                if (serverUid == null) {
                    statement.B(2);
                } else {
                    statement.t(2, serverUid);
                }
                String localUri = fileUpload.localUri;
                if (localUri == null) {
                    statement.B(3);
                } else {
                    statement.t(3, localUri);
                }
                String filename = fileUpload.filename;
                if (filename == null) {
                    statement.B(4);
                } else {
                    statement.t(4, filename);
                }
                String contentType = fileUpload.contentType;
                if (contentType == null) {
                    statement.B(5);
                } else {
                    statement.t(5, contentType);
                }
                Long length = fileUpload.length;
                if (length == null) {
                    statement.B(6);
                } else {
                    statement.W(6, length.longValue());
                }
                // created is a primitive and is always bound as a value.
                statement.W(7, fileUpload.created);
                Long uploaded = fileUpload.uploaded;
                if (uploaded == null) {
                    statement.B(8);
                } else {
                    statement.W(8, uploaded.longValue());
                }
                // Null-check on the converters. The enum is stored by its name().
                this.store.converters.getClass();
                UploadState uploadState = fileUpload.uploadState;
                String uploadStateName = uploadState != null ? uploadState.name() : null;
                if (uploadStateName == null) {
                    statement.B(9);
                } else {
                    statement.t(9, uploadStateName);
                }
                // The boolean is stored as 1 or 0.
                statement.W(10, fileUpload.sendOriginalFile ? 1L : 0L);
                // The WHERE key is attachmentUid, so an update writes the `id` column with the
                // same value it matches on.
                String whereUid = fileUpload.attachmentUid;
                if (whereUid == null) {
                    statement.B(11);
                    break;
                } else {
                    statement.t(11, whereUid);
                    break;
                }
        }
    }

    @Override
    public final String d() {
        switch (this.id) {
            case 0:
                return "DELETE FROM `file_upload` WHERE `id` = ?";
            default:
                // OR ABORT: on a constraint violation the statement is rolled back and an error is
                // raised.
                return "UPDATE OR ABORT `file_upload` SET `id` = ?,`serverUid` = ?,`localUri` = ?,`filename` = ?,`contentType` = ?,`length` = ?,`created` = ?,`uploaded` = ?,`uploadState` = ?,`sendOriginalFile` = ? WHERE `id` = ?";
        }
    }
}
