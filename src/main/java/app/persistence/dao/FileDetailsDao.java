package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.MoshiConverters;
import app.stories.ui2.CommunityInsertAdapter;

/**
 * DAO of the memory database's file_details table (CoyoMemoryDatabase creates it with the
 * database), written from its callers: FileDetailsCallable reads its database and converter,
 * FileCommentCountUpdater binds its comment count statement (on db), SubscriptionRepository sets
 * the subscription flag.
 */
public final class FileDetailsDao implements SubscriptionUpdater {
    public final RoomDatabase db;
    public final RoomDatabase database;
    public final MoshiConverters converter = new MoshiConverters();
    public final FileDetailsUpdateStatement setSubscribedStatement;
    public final FileDetailsUpdateStatement updateCommentCountStatement;

    public FileDetailsDao(RoomDatabase database) {
        this.db = database;
        this.database = database;
        this.setSubscribedStatement = new FileDetailsUpdateStatement(database, 0);
        this.updateCommentCountStatement = new FileDetailsUpdateStatement(database, 2);
    }

    @Override
    public final void setSubscribed(String id, boolean subscribed) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.setSubscribedStatement.acquire();
        statement.bindLong(1, subscribed ? 1 : 0);
        CommunityInsertAdapter.bindText(statement, 2, id);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.setSubscribedStatement.release(statement);
        }
    }
}
