/*
 * Runs a prepared RoomSQLiteQuery against the database of the given PersistedEntityDao and maps
 * the cursor to a result chosen by kind: the first PollAnswer row, every PollAnswer row as a list,
 * or the Integer in the first column of the first row. call dispatches on kind, and both kind 0
 * and any unlisted kind go to readFirstInteger. Every branch closes its cursor and then releases
 * the query in a finally block, so each instance serves one call.
 */
package app.persistence.dao;

import android.database.Cursor;
import androidx.room.util.DBUtil;
import app.model.PollAnswer;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PollOptionQueryCallable implements Callable<Object> {
    public final RoomSQLiteQuery query;
    public final PersistedEntityDao dao;
    // 1 reads one poll answer, 2 all poll answers, any other value a single integer
    public final int kind;


    public PollOptionQueryCallable(PersistedEntityDao persistedEntityDao, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = persistedEntityDao;
        this.query = sqlQuery;
    }

    /**
     * Returns the first column of the first row as an Integer, or null when the result is empty or
     * that value is NULL; both switch branches perform the same read. Example: a single row
     * holding 7 gives 7, and no rows gives null.
     */
    public final Integer readFirstInteger() {
        int i = this.kind;
        Integer num = null;
        RoomSQLiteQuery sqlQuery = this.query;
        PersistedEntityDao persistedEntityDao = this.dao;
        switch (i) {
            case 0:
                Cursor cursorXAdapters =  DBUtil.query(persistedEntityDao.database, sqlQuery, false);
                try {
                    if (cursorXAdapters.moveToFirst() && !cursorXAdapters.isNull(0)) {
                        num = Integer.valueOf(cursorXAdapters.getInt(0));
                    }
                    return num;
                } finally {
                    cursorXAdapters.close();
                    // The cursor is closed before the query is released, on a normal return and on
                    // an exception alike.
                    sqlQuery.release();
                }
            default:
                Cursor cursorXAdapters2 = DBUtil.query(persistedEntityDao.database, sqlQuery, false);
                try {
                    if (cursorXAdapters2.moveToFirst() && !cursorXAdapters2.isNull(0)) {
                        num = Integer.valueOf(cursorXAdapters2.getInt(0));
                    }
                    return num;
                } finally {
                    cursorXAdapters2.close();
                    sqlQuery.release();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        RoomSQLiteQuery sqlQuery = this.query;
        PersistedEntityDao persistedEntityDao = this.dao;
        switch (i) {
            case 0:
                return readFirstInteger();
            case 1:
                Cursor cursorXAdapters = DBUtil.query(persistedEntityDao.database, sqlQuery, false);
                try {
                    // Columns are looked up by name, so their order in the result does not matter,
                    // but a missing column throws IllegalArgumentException before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "optionId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "widgetId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "answer");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "voteCount");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "selected");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "voteId");
                    PollAnswer pollAnswer = null;
                    // Only the first row is mapped; an empty result returns null and any further
                    // rows are ignored.
                    if (cursorXAdapters.moveToFirst()) {
                        String string = cursorXAdapters.isNull(columnIndexOrThrow) ? null : cursorXAdapters.getString(columnIndexOrThrow);
                        String string2 = cursorXAdapters.isNull(columnIndexOrThrow2) ? null : cursorXAdapters.getString(columnIndexOrThrow2);
                        String string3 = cursorXAdapters.isNull(columnIndexOrThrow3) ? null : cursorXAdapters.getString(columnIndexOrThrow3);
                        Integer valueOf = cursorXAdapters.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursorXAdapters.getInt(columnIndexOrThrow4));
                        Integer valueOf2 = cursorXAdapters.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursorXAdapters.getInt(columnIndexOrThrow5));
                        // selected is stored as an integer: NULL stays null, 0 becomes false and
                        // any other value becomes true. Example: 1 maps to Boolean.TRUE.
                        Boolean valueOf3 = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
                        pollAnswer = new PollAnswer(string, string2, string3, valueOf, valueOf3, cursorXAdapters.isNull(columnIndexOrThrow6) ? null : cursorXAdapters.getString(columnIndexOrThrow6));
                    }
                    return pollAnswer;
                } finally {
                    cursorXAdapters.close();
                    sqlQuery.release();
                }
            case 2:
                Cursor cursorXAdapters2 = DBUtil.query(persistedEntityDao.database, sqlQuery, false);
                try {
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters2, "optionId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters2, "widgetId");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters2, "answer");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters2, "voteCount");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters2, "selected");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters2, "voteId");
                    // The list is sized to the row count, so it does not grow while filling; an
                    // empty result yields an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursorXAdapters2.getCount());
                    // moveToNext starts from before the first row, so the loop visits each row
                    // once, in cursor order.
                    while (cursorXAdapters2.moveToNext()) {
                        String string4 = cursorXAdapters2.isNull(columnIndexOrThrow7) ? null : cursorXAdapters2.getString(columnIndexOrThrow7);
                        String string5 = cursorXAdapters2.isNull(columnIndexOrThrow8) ? null : cursorXAdapters2.getString(columnIndexOrThrow8);
                        String string6 = cursorXAdapters2.isNull(columnIndexOrThrow9) ? null : cursorXAdapters2.getString(columnIndexOrThrow9);
                        Integer valueOf4 = cursorXAdapters2.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(cursorXAdapters2.getInt(columnIndexOrThrow10));
                        Integer valueOf5 = cursorXAdapters2.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(cursorXAdapters2.getInt(columnIndexOrThrow11));
                        Boolean valueOf6 = valueOf5 == null ? null : Boolean.valueOf(valueOf5.intValue() != 0);
                        arrayList.add(new PollAnswer(string4, string5, string6, valueOf4, valueOf6, cursorXAdapters2.isNull(columnIndexOrThrow12) ? null : cursorXAdapters2.getString(columnIndexOrThrow12)));
                    }
                    return arrayList;
                } finally {
                    cursorXAdapters2.close();
                    sqlQuery.release();
                }
            default:
                return readFirstInteger();
        }
    }
}
