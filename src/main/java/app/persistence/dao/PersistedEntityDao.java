/*
 * Stores PollAnswer rows in the poll_answer table through Room. Each write opens a transaction on
 * the shared database, runs an adapter or prepared statement, marks success, and ends the
 * transaction in finally, so a throw rolls the write back. Reads by widget build a RoomSQLiteQuery
 * with byWidget and run it through PollOptionQueryCallable, whose variant number picks how the
 * result is read. updateVoteCount borrows a shared statement and hands it back afterwards.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.persistence.base.EntityDao;

import java.util.ArrayList;
import java.util.List;

import app.model.PollAnswer;

public final class PersistedEntityDao extends EntityDao {
    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final PollAnswerWriteAdapter upsertAdapter;
    public final PollAnswerUpdateStatement deleteStatement;
    public final PollAnswerUpdateStatement markSeenStatement;

    public PersistedEntityDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(this, database, 7);
        new PollAnswerWriteAdapter(database, 0);
        this.upsertAdapter = new PollAnswerWriteAdapter(database, 1);
        this.deleteStatement = new PollAnswerUpdateStatement(database, 0);
        this.markSeenStatement = new PollAnswerUpdateStatement(database, 1);
    }

    @Override
    public final long insert(Object obj) {
        PollAnswer pollAnswer = (PollAnswer) obj;
        RoomDatabase roomDatabase = this.database;
        // Throws if called from inside a suspending Room transaction; the blocking write below
        // must not run there.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // `return k` still runs endTransaction first, because finally executes before the
            // method returns, so the id comes back only after the commit.
            long k = this.insertAdapter.insertAndReturnId(pollAnswer);
            roomDatabase.setTransactionSuccessful();
            return k;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final List insertAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Gives one row id per list entry, in list order.
            List l = this.insertAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return l;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        PollAnswer pollAnswer = (PollAnswer) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.upsertAdapter.handle(pollAnswer);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.upsertAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void upsertList(List list) {
        RoomDatabase roomDatabase = this.database;
        // No suspending-transaction check is made here. super.upsertList runs inside this
        // transaction, so either every row is written or, if it throws, none are.
        roomDatabase.beginTransaction();
        try {
            super.upsertList(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    // WidgetRepository's reads and updates of a poll's answers, by widget (and option).
    public final Integer getTotalVoteCount(String widgetId) {
        // Passing null for selected makes byWidget bind only the widget id.
        return (Integer) new PollOptionQueryCallable(this, byWidget("SELECT SUM(voteCount) FROM poll_answer WHERE widgetId = ?", widgetId, null), 0).call();
    }

    public final List findByWidgetId(String widgetId) {
        return (List) new PollOptionQueryCallable(this, byWidget("SELECT * FROM poll_answer WHERE widgetId = ?", widgetId, null), 2).call();
    }

    public final PollAnswer findSelected(String widgetId, boolean selected) {
        // selected is boxed here, so byWidget binds it as 1 or 0 at position 2; LIMIT 1 keeps at
        // most one row.
        return (PollAnswer) new PollOptionQueryCallable(this, byWidget("SELECT * FROM poll_answer WHERE widgetId = ? AND selected = ? LIMIT 1", widgetId, selected), 1).call();
    }

    public final Integer countSelected(String widgetId, boolean selected) {
        return (Integer) new PollOptionQueryCallable(this, byWidget("SELECT COUNT(*) FROM poll_answer WHERE widgetId = ? AND selected = ?", widgetId, selected), 3).call();
    }

    public final void updateSelected(boolean selected, String voteId, String widgetId, String optionId) {
        new SettingsUpdateTask(this, selected, voteId, widgetId, optionId).call();
    }

    public final void updateVoteCount(int voteCount, String widgetId, String optionId) {
        // The statement comes from a shared holder, and release in the outer finally hands it back
        // even if the update or the transaction throws. voteCount, widgetId and optionId go to
        // positions 1, 2 and 3, so the statement's SQL must take them in that order.
        SupportSQLiteStatement stmt = this.deleteStatement.acquire();
        stmt.bindLong(1, voteCount);
        stmt.bindString(2, widgetId);
        stmt.bindString(3, optionId);
        try {
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteStatement.release(stmt);
        }
    }

    private static RoomSQLiteQuery byWidget(String sql, String widgetId, Boolean selected) {
        // The argument count follows selected: null gives one placeholder, otherwise two. For
        // example, byWidget(sql, "w1", true) binds "w1" at 1 and 1 at 2; with false, position 2
        // gets 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, selected == null ? 1 : 2);
        query.bindString(1, widgetId);
        if (selected != null) {
            query.bindLong(2, selected ? 1 : 0);
        }
        return query;
    }

    /**
     * Writes every row of the list over the stored rows with the same key, in one transaction
     * (WidgetSyncCollector's replaceAll of a widget's rows).
     */
    public final void replaceAll(List list) {
        // Uses the same transaction and rows as upsertList; only the name differs.
        upsertList(list);
    }
}
