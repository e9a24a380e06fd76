/*
 * Stores and reads rows of attachment_upload, which tie an upload id to a channel and, once set,
 * to an attachment id. Each write takes one of three shared compiled statements built in the
 * constructor. It binds the arguments and runs the statement in a transaction off the main thread.
 * A finally block then releases the statement so the next caller can reuse it. Reads join
 * attachment_upload to file_upload on the shared id and keep only rows whose attachmentId is still
 * null. The LiveData variant reruns that same read whenever Room reports a change to either table.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.MoshiConverters;
import app.stories.ui2.CommunityInsertAdapter;

/**
 * DAO of the attachment_upload table (CoyoDatabase.feedItemDao()): links a file upload of a
 * channel to the attachment that the sent message holds.
 */
public final class FeedItemDao {
    /**
     * Every statement and query here runs on this instance, and every transaction begins and ends
     * on it.
     */
    public final RoomDatabase db;
    public final MoshiConverters converters = new MoshiConverters();
    /**
     * A SharedSQLiteStatement compiles its SQL once and hands the cached statement to one caller
     * at a time. An acquire made before the release compiles a fresh copy instead, so each acquire
     * below is paired with a release in a finally block.
     */
    public final SharedSQLiteStatement assignAttachmentStatement;
    public final SharedSQLiteStatement deleteStatement;
    public final SharedSQLiteStatement saveStatement;

    public FeedItemDao(RoomDatabase database) {
        this.db = database;
        this.assignAttachmentStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new attachment id and parameter 2 the upload id, the order
                // assignAttachment binds them in.
                return "UPDATE attachment_upload SET attachmentId = ? WHERE id = ?";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM attachment_upload WHERE id = ?";
            }
        };
        this.saveStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // On a conflict with an existing row, the old row is replaced instead of the
                // insert failing.
                return "INSERT OR REPLACE INTO attachment_upload (id, attachmentId, channelId) VALUES (?, ?, ?)";
            }
        };
    }

    /** Sets the attachment of the upload uploadId; returns the number of rows changed. */
    public final int assignAttachment(String attachmentId, String uploadId) {
        // Room throws here when called on the main thread, so callers must run this from a
        // background thread.
        this.db.assertNotMainThread();
        SupportSQLiteStatement statement = this.assignAttachmentStatement.acquire();
        CommunityInsertAdapter.bindText(statement, 1, attachmentId);
        CommunityInsertAdapter.bindText(statement, 2, uploadId);
        // The arguments are bound before the transaction starts. The finally block ends the
        // transaction first, rolling back if setTransactionSuccessful was not reached, and only
        // then releases the statement.
        this.db.beginTransaction();
        try {
            // Zero means no row had that upload id, for example one already removed by deleteById;
            // the count is passed back unchanged.
            int rows = statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return rows;
        } finally {
            this.db.endTransaction();
            this.assignAttachmentStatement.release(statement);
        }
    }

    /** Stores the upload's link to its channel (and attachment), replacing an earlier one; returns it. */
    public final app.model.AttachmentUpload save(app.model.AttachmentUpload upload) {
        this.db.assertNotMainThread();
        SupportSQLiteStatement statement = this.saveStatement.acquire();
        CommunityInsertAdapter.bindText(statement, 1, upload.id);
        CommunityInsertAdapter.bindText(statement, 2, upload.attachmentId);
        CommunityInsertAdapter.bindText(statement, 3, upload.channelId);
        this.db.beginTransaction();
        try {
            // The row id that executeInsert returns is dropped, and the caller gets back the same
            // upload object it passed in.
            statement.executeInsert();
            this.db.setTransactionSuccessful();
            return upload;
        } finally {
            this.db.endTransaction();
            this.saveStatement.release(statement);
        }
    }

    /** Removes the link of the upload uploadId; returns the number of rows removed. */
    public final int deleteById(String uploadId) {
        this.db.assertNotMainThread();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        CommunityInsertAdapter.bindText(statement, 1, uploadId);
        this.db.beginTransaction();
        try {
            int rows = statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return rows;
        } finally {
            this.db.endTransaction();
            this.deleteStatement.release(statement);
        }
    }

    /** getByChannelIdWithFiles as the screen observes it: read again each time an upload or its file changes. */
    public final androidx.lifecycle.LiveData<java.util.List<app.model.AttachmentFileUpload>> observeByChannelIdWithFiles(String channelId) {
        // Both joined tables are observed, so a change to either marks the LiveData stale, and
        // Room reruns getByChannelIdWithFiles for active observers. The false argument means the
        // read is not wrapped in a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"attachment_upload", "file_upload"}, false, () -> getByChannelIdWithFiles(channelId));
    }

    /** The channel's uploads not yet given to a message (no attachment), each with its file upload. */
    public final java.util.List<app.model.AttachmentFileUpload> getByChannelIdWithFiles(String channelId) {
        // The inner join drops uploads without a file_upload row of the same id, and attachmentId
        // IS NULL drops those already assigned by assignAttachment. Since file_upload.* starts at
        // cursor column 3, the positional reads below depend on file_upload's column order.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT attachment_upload.id, attachment_upload.attachmentId, attachment_upload.channelId, file_upload.* FROM attachment_upload INNER JOIN file_upload ON file_upload.id = attachment_upload.id WHERE attachment_upload.channelId = ? AND attachment_upload.attachmentId IS NULL", 1);
        query.bindString(1, channelId);
        // Room throws here if the current thread is inside a suspending Room transaction.
        this.db.assertNotSuspendingTransaction();
        android.database.Cursor c = app.content.BindingAdapters.query(this.db, query, false);
        try {
            // Sized to the row count up front; no matching rows gives an empty list, not null.
            java.util.ArrayList<app.model.AttachmentFileUpload> list = new java.util.ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // Columns 0 to 2 are the upload's id, attachmentId and channelId. The WHERE clause
                // makes attachmentId null on every row, so the isNull branch always yields null
                // here.
                app.model.AttachmentUpload upload = new app.model.AttachmentUpload(c.getString(0), c.isNull(1) ? null : c.getString(1), c.getString(2));
                // Columns 3 to 12 map by position into FileUpload. Nullable text and long columns
                // go through isNull checks, while columns 9 and 12 are read directly. Column 12
                // becomes true when non-zero, and column 11's text, null included, goes through
                // MoshiConverters.toUploadState.
                app.model.FileUpload file = new app.model.FileUpload(c.getString(3), c.isNull(4) ? null : c.getString(4), c.isNull(5) ? null : c.getString(5), c.isNull(6) ? null : c.getString(6), c.isNull(7) ? null : c.getString(7), c.isNull(8) ? null : Long.valueOf(c.getLong(8)), c.getLong(9), c.isNull(10) ? null : Long.valueOf(c.getLong(10)), MoshiConverters.toUploadState(c.isNull(11) ? null : c.getString(11)), c.getInt(12) != 0);
                list.add(new app.model.AttachmentFileUpload(upload, file));
            }
            return list;
        } finally {
            // The cursor is closed and the pooled query released even when a row fails to map.
            c.close();
            query.release();
        }
    }
}
