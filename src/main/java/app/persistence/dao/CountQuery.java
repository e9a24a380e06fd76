/*
 * Counts the rows changed by one of two statements held by PendingChangeDao: kind 0 uses
 * statementD and any other kind uses statementE. call() and readCount() both switch on kind. Each
 * branch nests a transaction inside a try whose finally releases the acquired statement, so the
 * statement goes back to its holder even when the transaction fails.
 */
package app.persistence.dao;

import java.util.concurrent.Callable;

// Runs one of the dao's two shared statements inside a transaction and returns its result.
public final class CountQuery implements Callable {
    public final int kind;
    public final PendingChangeDao pendingChangeDao;

    public CountQuery(PendingChangeDao pendingChangeDao, int kind) {
        this.kind = kind;
        this.pendingChangeDao = pendingChangeDao;
    }

    public final Integer readCount() {
        switch (this.kind) {
            case 0: {
                NewColleagueStatements statementD = this.pendingChangeDao.statementD;
                androidx.room.RoomDatabase roomDatabase = this.pendingChangeDao.database;
                // The statement is acquired before the transaction opens and released after it
                // ends, so the release runs even if beginTransaction throws.
                androidx.sqlite.db.SupportSQLiteStatement statement = statementD.acquire();
                Integer numValueOf;
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of affected rows, boxed into
                        // Integer: 4 when four rows change, 0 when none match.
                        numValueOf = statement.executeUpdateDelete();
                        // Marked successful only after the statement returns, so an exception
                        // leaves the change uncommitted when endTransaction runs.
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    // Released only after the transaction has ended, so the statement is not
                    // handed back while still in use.
                    statementD.release(statement);
                }
                return numValueOf;
            }
            // Any kind other than 0, including negative values, uses statementE with the same
            // steps.
            default: {
                NewColleagueStatements statementE = this.pendingChangeDao.statementE;
                androidx.room.RoomDatabase roomDatabase2 = this.pendingChangeDao.database;
                androidx.sqlite.db.SupportSQLiteStatement statement2 = statementE.acquire();
                Integer numValueOf2;
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        numValueOf2 = statement2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    statementE.release(statement2);
                }
                return numValueOf2;
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both cases reach readCount, which repeats the switch on kind.
        switch (this.kind) {
            case 0:
                return readCount();
            default:
                return readCount();
        }
    }
}
