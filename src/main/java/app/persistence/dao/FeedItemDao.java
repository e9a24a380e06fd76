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
    public final RoomDatabase db;
    public final MoshiConverters converters = new MoshiConverters();
    public final SharedSQLiteStatement assignAttachmentStatement;

    public FeedItemDao(RoomDatabase database) {
        this.db = database;
        this.assignAttachmentStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE attachment_upload SET attachmentId = ? WHERE id = ?";
            }
        };
    }

    /** Sets the attachment of the upload uploadId; returns the number of rows changed. */
    public final int assignAttachment(String attachmentId, String uploadId) {
        this.db.assertNotMainThread();
        SupportSQLiteStatement statement = this.assignAttachmentStatement.acquire();
        CommunityInsertAdapter.bindText(statement, 1, attachmentId);
        CommunityInsertAdapter.bindText(statement, 2, uploadId);
        this.db.beginTransaction();
        try {
            int rows = statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return rows;
        } finally {
            this.db.endTransaction();
            this.assignAttachmentStatement.release(statement);
        }
    }
}
