/*
 * Runs a prepared RoomSQLiteQuery on the database of the given PollAnswerDao and maps rows to
 * Widget objects, using the DAO's MoshiConverters for the settings column. Kinds 0 and 1 go to
 * readWidgetSlots and return a list of every row. Any other kind maps only the first row and
 * returns it, or null when there is none. Each path closes its cursor and then releases the query
 * in a finally block, so an instance serves one call. Row mapping is the same on all paths,
 * including the text-to-enum conversion of the type column.
 */
package app.persistence.dao;

import android.database.Cursor;
import androidx.room.util.DBUtil;
import app.database.converter.MoshiConverters;
import app.model.Widget;
import app.model.WidgetParentType;
import app.model.BaseSentinel;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WidgetSlotQueryCallable implements Callable<Object> {
    public final RoomSQLiteQuery query;
    /**
     * Supplies both the database to query and the converter for widget settings.
     */
    public final PollAnswerDao dao;
    // 0 and 1 read all widgets, any other value a single widget
    public final int kind;


    public WidgetSlotQueryCallable(PollAnswerDao pollAnswerDao, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = pollAnswerDao;
        this.query = sqlQuery;
    }

    /**
     * Both branches perform the same read, so kind 1, which reaches the default branch, returns
     * the same shape as kind 0.
     */
    public final ArrayList readWidgetSlots() {
        int i = this.kind;
        RoomSQLiteQuery sqlQuery = this.query;
        PollAnswerDao pollAnswerDao = this.dao;
        switch (i) {
            case 0:
                RoomDatabase roomDatabase = pollAnswerDao.database;
                MoshiConverters moshiConverters = pollAnswerDao.converter;
                // The null last argument runs the query without a cancellation signal.
                Cursor cursorXAdapters = DBUtil.query(roomDatabase, sqlQuery, false, null);
                try {
                    // Each column index is resolved by name once, before the loop; a column absent
                    // from the result throws IllegalArgumentException instead of reading the wrong
                    // data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "parentId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "parentType");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "type");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "key");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "slot");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "priority");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "settings");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "revisionNumber");
                    // Sizing by getCount avoids regrowth; no rows gives an empty list rather than
                    // null.
                    ArrayList arrayList = new ArrayList(cursorXAdapters.getCount());
                    while (cursorXAdapters.moveToNext()) {
                        String string = cursorXAdapters.isNull(columnIndexOrThrow) ? null : cursorXAdapters.getString(columnIndexOrThrow);
                        String string2 = cursorXAdapters.isNull(columnIndexOrThrow2) ? null : cursorXAdapters.getString(columnIndexOrThrow2);
                        // The parentType column is kept as raw text, while the type column just
                        // below is converted into WidgetParentType.
                        String string3 = cursorXAdapters.isNull(columnIndexOrThrow3) ? null : cursorXAdapters.getString(columnIndexOrThrow3);
                        String string4 = cursorXAdapters.isNull(columnIndexOrThrow4) ? null : cursorXAdapters.getString(columnIndexOrThrow4);
                        // valueOf needs the exact constant name. Text that matches no constant
                        // throws IllegalArgumentException and aborts the whole read, while NULL
                        // stays null.
                        WidgetParentType widgetParentType = string4 == null ? null : WidgetParentType.valueOf(string4);
                        String string5 = cursorXAdapters.isNull(columnIndexOrThrow5) ? null : cursorXAdapters.getString(columnIndexOrThrow5);
                        String string6 = cursorXAdapters.isNull(columnIndexOrThrow6) ? null : cursorXAdapters.getString(columnIndexOrThrow6);
                        // Unlike the other columns, priority is read as a primitive int with no
                        // null check.
                        int priority = cursorXAdapters.getInt(columnIndexOrThrow7);
                        // The converter parses the settings text, or null when the column is NULL,
                        // into a BaseSentinel; what a null input yields is up to
                        // parseWidgetSettings.
                        BaseSentinel widgetSettings = moshiConverters.parseWidgetSettings(cursorXAdapters.isNull(columnIndexOrThrow8) ? null : cursorXAdapters.getString(columnIndexOrThrow8));
                        // revisionNumber stays nullable, so a missing revision is kept as null
                        // rather than 0.
                        Integer valueOf = cursorXAdapters.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursorXAdapters.getInt(columnIndexOrThrow9));
                        // Constructor arguments follow this order: id, parentId, parentType text,
                        // type enum, key, slot, priority, settings, revisionNumber. Example: a row
                        // with id "w1", priority 3 and a NULL revisionNumber gives a Widget with
                        // id "w1", priority 3 and a null revision.
                        arrayList.add(new Widget(string, string2, string3, widgetParentType, string5, string6, priority, widgetSettings, valueOf));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the query is released, on a normal return and on
                    // an exception alike.
                    cursorXAdapters.close();
                    sqlQuery.release();
                }
            default:
                RoomDatabase roomDatabase2 = pollAnswerDao.database;
                MoshiConverters moshiConverters2 = pollAnswerDao.converter;
                Cursor cursorXAdapters2 = DBUtil.query(roomDatabase2, sqlQuery, false, null);
                try {
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters2, "id");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters2, "parentId");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters2, "parentType");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters2, "type");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters2, "key");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters2, "slot");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters2, "priority");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters2, "settings");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters2, "revisionNumber");
                    ArrayList arrayList2 = new ArrayList(cursorXAdapters2.getCount());
                    while (cursorXAdapters2.moveToNext()) {
                        String string7 = cursorXAdapters2.isNull(columnIndexOrThrow10) ? null : cursorXAdapters2.getString(columnIndexOrThrow10);
                        String string8 = cursorXAdapters2.isNull(columnIndexOrThrow11) ? null : cursorXAdapters2.getString(columnIndexOrThrow11);
                        String string9 = cursorXAdapters2.isNull(columnIndexOrThrow12) ? null : cursorXAdapters2.getString(columnIndexOrThrow12);
                        String string10 = cursorXAdapters2.isNull(columnIndexOrThrow13) ? null : cursorXAdapters2.getString(columnIndexOrThrow13);
                        WidgetParentType widgetParentType2 = string10 == null ? null : WidgetParentType.valueOf(string10);
                        String string11 = cursorXAdapters2.isNull(columnIndexOrThrow14) ? null : cursorXAdapters2.getString(columnIndexOrThrow14);
                        String string12 = cursorXAdapters2.isNull(columnIndexOrThrow15) ? null : cursorXAdapters2.getString(columnIndexOrThrow15);
                        int priority2 = cursorXAdapters2.getInt(columnIndexOrThrow16);
                        BaseSentinel widgetSettings2 = moshiConverters2.parseWidgetSettings(cursorXAdapters2.isNull(columnIndexOrThrow17) ? null : cursorXAdapters2.getString(columnIndexOrThrow17));
                        Integer valueOf2 = cursorXAdapters2.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(cursorXAdapters2.getInt(columnIndexOrThrow18));
                        arrayList2.add(new Widget(string7, string8, string9, widgetParentType2, string11, string12, priority2, widgetSettings2, valueOf2));
                    }
                    return arrayList2;
                } finally {
                    cursorXAdapters2.close();
                    sqlQuery.release();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return readWidgetSlots();
            case 1:
                return readWidgetSlots();
            default:
                Cursor cursorXAdapters = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "parentId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "parentType");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "type");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "key");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "slot");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "priority");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "settings");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorXAdapters, "revisionNumber");
                    Widget widget = null;
                    // Only the first row is mapped; extra rows are ignored and an empty result
                    // returns null.
                    if (cursorXAdapters.moveToFirst()) {
                        String string = cursorXAdapters.isNull(columnIndexOrThrow) ? null : cursorXAdapters.getString(columnIndexOrThrow);
                        String string2 = cursorXAdapters.isNull(columnIndexOrThrow2) ? null : cursorXAdapters.getString(columnIndexOrThrow2);
                        String string3 = cursorXAdapters.isNull(columnIndexOrThrow3) ? null : cursorXAdapters.getString(columnIndexOrThrow3);
                        String string4 = cursorXAdapters.isNull(columnIndexOrThrow4) ? null : cursorXAdapters.getString(columnIndexOrThrow4);
                        // Uses the same column mapping as readWidgetSlots, done inline with the
                        // DAO's converter for the settings column.
                        widget = new Widget(string, string2, string3, string4 == null ? null : WidgetParentType.valueOf(string4), cursorXAdapters.isNull(columnIndexOrThrow5) ? null : cursorXAdapters.getString(columnIndexOrThrow5), cursorXAdapters.isNull(columnIndexOrThrow6) ? null : cursorXAdapters.getString(columnIndexOrThrow6), cursorXAdapters.getInt(columnIndexOrThrow7), this.dao.converter.parseWidgetSettings(cursorXAdapters.isNull(columnIndexOrThrow8) ? null : cursorXAdapters.getString(columnIndexOrThrow8)), cursorXAdapters.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursorXAdapters.getInt(columnIndexOrThrow9)));
                    }
                    return widget;
                } finally {
                    cursorXAdapters.close();
                    this.query.release();
                }
        }
    }
}
