/*
 * Keeps newColleagues rows. Entity inserts and updates run through two adapters, count publishes
 * the number of unseen rows as LiveData, and cancelMark and markOldEntries delete one row or mark
 * all rows as seen. The three statement fields are one class told apart by its constructor's
 * second argument. Each method acquires its statement, runs it in a transaction and releases it in
 * the finally block after endTransaction. Writes check only that no suspending transaction is
 * active, not the calling thread.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import app.persistence.base.EntityDao;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the new colleagues list (newColleagues); writes run inside transactions. statementD marks
 * every row seen, statementE clears the table and updateStatement deletes one row by id.
 */
public final class PendingChangeDao extends EntityDao {
    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final NewColleagueWriter updateAdapter;
    public final NewColleagueStatements statementD;
    public final NewColleagueStatements statementE;
    public final NewColleagueStatements updateStatement;

    public PendingChangeDao(RoomDatabase database) {
        this.database = database;
        // This is the adapter class NewsRecordDao uses, built here with a different third
        // argument; insert and insertAll share it.
        this.insertAdapter = new MultiEntityInsertionAdapter(this, database, 1);
        this.updateAdapter = new NewColleagueWriter(database, 1);
        this.statementD = new NewColleagueStatements(database, 0);
        this.statementE = new NewColleagueStatements(database, 1);
        this.updateStatement = new NewColleagueStatements(database, 2);
    }

    @Override
    public final long insert(Object obj) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(obj);
            // Committed only after the adapter returns an id; an exception skips this mark, and
            // endTransaction rolls the insert back.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List insertAll(List list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            List ids = insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(obj);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Counts with "SELECT COUNT(*) FROM newColleagues WHERE userHasSeen = 0"; re-run whenever newColleagues changes. */
    public final androidx.lifecycle.LiveData<Integer> count() {
        // The tracker re-runs the query after any write to newColleagues, including this DAO's own
        // writes, so markOldEntries brings the observed count to 0.
        return TableCountCallable.observe(database, "SELECT COUNT(*) FROM newColleagues WHERE userHasSeen = 0", "newColleagues");
    }

    /** Takes one new colleague off the list (updateStatement: "DELETE FROM newColleagues WHERE id = ?"). */
    public final void cancelMark(String id) {
        database.assertNotSuspendingTransaction();
        // The shared statement is reused across calls and must be released after use, which the
        // finally block does even if the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = updateStatement.acquire();
        statement.bindString(1, id);
        database.beginTransaction();
        try {
            // An id with no row deletes nothing and raises no error.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateStatement.release(statement);
        }
    }

    /** Marks every new colleague as seen (statementD: "UPDATE newColleagues SET userHasSeen = 1"). */
    public final void markOldEntries() {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = statementD.acquire();
        database.beginTransaction();
        try {
            // There is no WHERE clause, so rows already seen are rewritten too; afterwards the
            // observed count reads 0.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statementD.release(statement);
        }
    }
}
