package app.dao;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.persistence.dao.NewsDao;

import java.util.concurrent.Callable;

/**
 * Runs one prepared query over the news table for a LiveData the table's invalidation re-runs
 * (the blog article's like count, kind 1): the first column of the first row, read as the stored
 * like count; null when there is no row or the value is NULL. The query is reused by every run
 * and released only when this callable is collected.
 */
public final class NewsQueryCallable implements Callable<Object> {
    public final NewsDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public NewsQueryCallable(NewsDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return this.dao.converters.parseLikeCount(cursor.getString(0));
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected final void finalize() {
        this.query.release();
    }
}
