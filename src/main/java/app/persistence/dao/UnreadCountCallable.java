package app.persistence.dao;

import android.database.Cursor;
import app.model.UnreadMessageCount;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import app.content.BindingAdapters;

import java.util.concurrent.Callable;

/**
 * Mode 0 reads one UnreadMessageCount row; any other mode reads a single nullable long from column
 * 0.
 */
public final class UnreadCountCallable implements Callable {
    // selects which query result is read
    public final int mode;
    public final UnreadMessageCountDao owner;
    public final RoomSQLiteQuery statement;

    public UnreadCountCallable(UnreadMessageCountDao unreadMessageCountDao, RoomSQLiteQuery sqlQuery, int i15) {
        this.mode = i15;
        this.owner = unreadMessageCountDao;
        this.statement = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomSQLiteQuery sqlQuery = this.statement;
        UnreadMessageCountDao unreadMessageCountDao = this.owner;
        switch (this.mode) {
            case 0:
                Cursor cursorQuery = BindingAdapters.query(unreadMessageCountDao.database, sqlQuery, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "channelId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "contactId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "count");
                    UnreadMessageCount unreadMessageCount = null;
                    String string = null;
                    // An empty result gives null rather than a zero count.
                    if (cursorQuery.moveToFirst()) {
                        String string2 = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                        if (!cursorQuery.isNull(columnIndexOrThrow2)) {
                            string = cursorQuery.getString(columnIndexOrThrow2);
                        }
                        unreadMessageCount = new UnreadMessageCount(cursorQuery.getLong(columnIndexOrThrow3), string2, string);
                    }
                    // The cursor is closed in finally even when a column lookup throws.
                    return unreadMessageCount;
                } finally {
                    cursorQuery.close();
                }
            default:
                Cursor cursorQuery2 = BindingAdapters.query(unreadMessageCountDao.database, sqlQuery, false);
                try {
                    // Both an empty result and a NULL value in the first column give null.
                    return cursorQuery2.moveToFirst() ? cursorQuery2.isNull(0) ? null : Long.valueOf(cursorQuery2.getLong(0)) : null;
                } finally {
                    cursorQuery2.close();
                }
        }
    }

    @Override
    public final void finalize() {
        switch (this.mode) {
            case 0:
                this.statement.release();
                break;
            default:
                this.statement.release();
                break;
        }
    }
}
