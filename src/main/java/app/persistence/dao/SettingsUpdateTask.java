/*
 * Writes a seen flag and three item ids through the DAO's shared prepared statement inside a
 * database transaction. It returns Kotlin's Unit so that Kotlin callers can run it as a Callable.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class SettingsUpdateTask implements Callable {
    public final boolean seen;
    public final String newestItemId;
    public final String itemId;
    public final String oldestItemId;
    public final PersistedEntityDao store;

    public SettingsUpdateTask(PersistedEntityDao dao, boolean seen, String newestItemId, String itemId, String oldestItemId) {
        this.store = dao;
        this.seen = seen;
        this.newestItemId = newestItemId;
        this.itemId = itemId;
        this.oldestItemId = oldestItemId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PersistedEntityDao store = this.store;
        boolean seen = this.seen;
        String newestItemId = this.newestItemId;
        String itemId = this.itemId;
        String oldestItemId = this.oldestItemId;
        SharedSQLiteStatement sharedStatement = store.markSeenStatement;
        RoomDatabase roomDatabase = store.database;
        // acquire hands out the DAO's reused compiled statement. That statement goes back through
        // release in the outer finally, whether or not the update succeeds.
        SupportSQLiteStatement stmt = sharedStatement.acquire();
        // Position 1 gets the flag as 1 or 0. Positions 2 to 4 get the newest, item and oldest id
        // in that order, each as NULL when absent.
        stmt.bindLong(1, seen ? 1L : 0L);
        if (newestItemId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, newestItemId);
        }
        if (itemId == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, itemId);
        }
        if (oldestItemId == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, oldestItemId);
        }
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the change back. The count of affected rows is discarded.
            roomDatabase.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
