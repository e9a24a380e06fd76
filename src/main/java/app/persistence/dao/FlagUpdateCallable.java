/*
 * Runs one of the owner DAO's shared three-argument UPDATE statements as a Callable that returns
 * Unit. Variant 0 uses the owner's updateStatusStatement and every other value uses its
 * updateFlagStatement. Both bind key, value and the mobileEnabled flag at positions 1 to 3,
 * execute inside a transaction and hand the statement back to its owner.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class FlagUpdateCallable implements Callable {
    public final int variant;
    public final NewsDao owner;
    public final String key;
    public final String value;
    public final boolean mobileEnabled;

    public FlagUpdateCallable(NewsDao newsDao, String str, String str2, boolean z, int i) {
        this.variant = i;
        this.owner = newsDao;
        this.key = str;
        this.value = str2;
        this.mobileEnabled = z;
    }

    public final Unit runUpdate() {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        // SQLite has no boolean type, so the flag is bound as an integer: true gives 1, false
        // gives 0.
        int mobileEnabledArgument = this.mobileEnabled ? 1 : 0;
        String value = this.value;
        String key = this.key;
        NewsDao owner = this.owner;
        switch (variant) {
            case 0: {
                SharedSQLiteStatement statement = owner.updateStatusStatement;
                RoomDatabase database = owner.database;
                SupportSQLiteStatement acquire = statement.acquire();
                // bindString does not accept null, so a null key is bound as SQL NULL instead;
                // value below follows the same rule.
                if (key == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, key);
                }
                if (value == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, value);
                }
                acquire.bindLong(3, mobileEnabledArgument);
                try {
                    database.beginTransaction();
                    try {
                        // The number of changed rows is ignored; an UPDATE that matches nothing
                        // still counts as success.
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // The statement is released in finally so the owner can reuse it even when
                    // execution or the transaction throws; the transaction is always ended first.
                    statement.release(acquire);
                }
                return unit;
            }
            // Every variant other than 0 lands here.
            default: {
                SharedSQLiteStatement statement = owner.updateFlagStatement;
                RoomDatabase database = owner.database;
                SupportSQLiteStatement acquire = statement.acquire();
                if (key == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, key);
                }
                if (value == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, value);
                }
                acquire.bindLong(3, mobileEnabledArgument);
                try {
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(acquire);
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                runUpdate();
                return unit;
            default:
                runUpdate();
                return unit;
        }
    }
}
