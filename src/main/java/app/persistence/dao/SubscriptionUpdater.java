package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import app.stories.ui2.CommunityInsertAdapter;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * A DAO whose rows carry the subscribedForNotifications flag; SubscriptionRepository sets it
 * after the server accepted a subscription change.
 */
public interface SubscriptionUpdater {
    void setSubscribed(String id, boolean subscribed);

    /** Runs a flag update [statement] (flag = ? WHERE key = ?) for one row, in its own transaction. */
    static void updateFlag(RoomDatabase database, SharedSQLiteStatement statement, String id, boolean subscribed) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement bound = statement.acquire();
        bound.bindLong(1, subscribed ? 1 : 0);
        CommunityInsertAdapter.bindText(bound, 2, id);
        try {
            database.beginTransaction();
            try {
                bound.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(bound);
        }
    }

    /**
     * Sets subscribedForNotifications to 1 for every listed id of [table], as TimelineDao.markSubscribed
     * does for the timeline (SubscriptionRepository.syncSubscriptions on news, files and wiki articles).
     */
    static void markSubscribed(RoomDatabase database, String table, List<String> ids) {
        database.assertNotSuspendingTransaction();
        StringBuilder sb = new StringBuilder("UPDATE " + table + " SET subscribedForNotifications = ? WHERE id IN (");
        StringUtil.appendPlaceholders(sb, ids.size());
        SupportSQLiteStatement statement = database.compileStatement(sb.append(")").toString());
        statement.bindLong(1, 1);
        int i = 2;
        for (String id : ids) {
            if (id == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, id);
            }
            i++;
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }
}
