package app.persistence.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Runs a single-number query (COUNT or SUM) and yields its first column; an empty table or a
 * NULL sum gives 0.
 */
public final class TableCountCallable implements Callable<Integer> {
    public final RoomDatabase database;
    public final RoomSQLiteQuery query;

    public TableCountCallable(RoomDatabase database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    /** Observes the count; it is queried again whenever one of the tables changes. */
    public static LiveData<Integer> observe(RoomDatabase database, String sql, String... tables) {
        return database.getInvalidationTracker().createLiveData(tables, false, new TableCountCallable(database, RoomSQLiteQuery.acquire(sql, 0)));
    }

    @Override
    public Integer call() {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
