package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.MoshiConverters;
import app.stories.ui2.CommunityInsertAdapter;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

/**
 * DAO of the memory database's file_details table (CoyoMemoryDatabase creates it with the
 * database), written from its callers: FileDetailsCallable reads its database and converter,
 * FileCommentCountUpdater binds its comment count statement (on db), SubscriptionRepository sets
 * the subscription flag, WidgetRepository reads one file through FileDetailsCallable.
 */
public final class FileDetailsDao implements SubscriptionUpdater {
    public final RoomDatabase db;
    public final RoomDatabase database;
    public final MoshiConverters converter = new MoshiConverters();
    public final FileDetailsUpdateStatement setSubscribedStatement;
    public final FileDetailsUpdateStatement updateCommentCountStatement;
    public final FileDetailsUpdateStatement likeCountStatement;
    /** Makes the file's key row if it is missing (upsert). */
    public final SharedSQLiteStatement insertStatement;

    public FileDetailsDao(RoomDatabase database) {
        this.db = database;
        this.database = database;
        this.setSubscribedStatement = new FileDetailsUpdateStatement(database, 0);
        this.updateCommentCountStatement = new FileDetailsUpdateStatement(database, 2);
        this.likeCountStatement = new FileDetailsUpdateStatement(database, 1);
        this.insertStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO file_details (id, senderId) VALUES (?, ?)";
            }
        };
    }

    /** The stored details of one file of a sender, or null (the single file widget's read). */
    public final FileDetails findBySenderAndId(String senderId, String fileId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM file_details WHERE senderId = ? AND id = ?", 2);
        if (senderId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, senderId);
        }
        if (fileId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, fileId);
        }
        this.database.assertNotSuspendingTransaction();
        return (FileDetails) new FileDetailsCallable(this, query, 1).call();
    }

    /**
     * Removes the stored details of a file, matched by id and sender (DeleteFileDetailsJob);
     * returns the number of rows removed.
     */
    public final int deleteFileDetails(FileDetails fileDetails) {
        return new FileDetailsDeleteUpdateAdapter(this, (com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) this.database, 0).handle(fileDetails);
    }

    /**
     * Stores the details of a file: its key row is added when absent, then every column is
     * updated (AttachmentRepository.loadFileDetails; WidgetSyncCollector's single file widget).
     */
    public final void upsert(FileDetails fileDetails) {
        this.database.runInTransaction(() -> {
            SupportSQLiteStatement insert = this.insertStatement.acquire();
            try {
                insert.bindString(1, fileDetails.getId());
                insert.bindString(2, fileDetails.getSenderId());
                insert.executeInsert();
            } finally {
                this.insertStatement.release(insert);
            }
            new FileDetailsDeleteUpdateAdapter(this, (com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase) this.database, 1).handle(fileDetails);
        });
    }

    @Override
    public final void setSubscribed(String id, boolean subscribed) {
        SubscriptionUpdater.updateFlag(this.database, this.setSubscribedStatement, id, subscribed);
    }

    /** Marks the listed files as subscribed (SubscriptionRepository.syncSubscriptions). */
    public final void markSubscribed(java.util.List<String> ids) {
        SubscriptionUpdater.markSubscribed(this.database, "file_details", ids);
    }

    /** Stores the like count of one file (CommentsViewModel's like count update); returns the rows changed. */
    public final int updateLikeCount(String id, com.quaranix.messenger.android.io.model.receive.LikeCountResponse likes) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.likeCountStatement.acquire();
        CommunityInsertAdapter.bindText(statement, 1, this.converter.serializeLikeCount(likes));
        CommunityInsertAdapter.bindText(statement, 2, id);
        this.database.beginTransaction();
        try {
            int changed = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return changed;
        } finally {
            this.database.endTransaction();
            this.likeCountStatement.release(statement);
        }
    }
}
