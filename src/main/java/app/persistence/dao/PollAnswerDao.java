/*
 * Stores widget rows. insertWidgets writes a list through an INSERT OR REPLACE adapter in one
 * transaction, and deleteWidgets removes all widgets of a parent with a statement compiled on each
 * call. The two reads bind a RoomSQLiteQuery and pass it to WidgetSlotQueryCallable, with 2 for
 * the single-row lookup and 0 for the list. Both converter fields refer to one MoshiConverters
 * instance, so the insert serializes settings with the same object the reads use.
 */
package app.persistence.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import app.database.converter.MoshiConverters;
import app.model.Widget;

/**
 * DAO of the memory database's widget table, written from its callers: the widget insert
 * serializes the settings through its converters, WidgetSlotQueryCallable reads its database.
 */
public final class PollAnswerDao {
    public final RoomDatabase database;
    public final MoshiConverters converters = new MoshiConverters();
    /** The same converters, under the name that WidgetSlotQueryCallable reads. */
    public final MoshiConverters converter = converters;

    /** The insert of the widget rows, columns bound as WidgetDeleteUpdateAdapter's update binds them. */
    public final EntityInsertionAdapter<Widget> insertAdapter;

    public PollAnswerDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Widget>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `widget` (`id`,`parentId`,`parentType`,`type`,`key`,`slot`,`priority`,`settings`,`revisionNumber`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Widget widget) {
                // These are the text columns in statement order 1 to 8. The type is stored by its
                // enum name, and slot 7 is a placeholder that the priority binding below
                // overwrites.
                String[] texts = {widget.widgetId, widget.parentId, widget.parentType, widget.type == null ? null : widget.type.name(),
                        widget.key, widget.slot, null, converter.serializeWidgetSettings(widget.settings)};
                for (int i = 0; i < texts.length; i++) {
                    if (texts[i] == null) {
                        statement.bindNull(i + 1);
                    } else {
                        statement.bindString(i + 1, texts[i]);
                    }
                }
                // Must come after the loop: if it were bound first, the loop would reset index 7
                // to NULL.
                statement.bindLong(7, widget.priority);
                if (widget.revisionNumber == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, widget.revisionNumber);
                }
            }
        };
    }

    // The widget DAO's reads and writes as WidgetRepository's flows call them (WidgetListFlow, SavePagesFlow).
    public final Widget findWidget(String widgetId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM widget WHERE id = ?", 1);
        query.bindString(1, widgetId);
        return (Widget) new WidgetSlotQueryCallable(this, query, 2).call();
    }

    public final List<Widget> getWidgets(String parentId, Integer revisionNumber) {
        // The revision filter is optional. getWidgets("p", null) binds NULL to both marks, so "?
        // is NULL" holds and every revision of p matches, while getWidgets("p", 4) returns only
        // rows with revisionNumber 4.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM widget WHERE parentId = ? AND (? = revisionNumber OR ? is NULL)", 3);
        // A null parentId binds NULL, and parentId = NULL is never true in SQL, so the result is
        // then empty.
        if (parentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, parentId);
        }
        for (int i = 2; i <= 3; i++) {
            if (revisionNumber == null) {
                query.bindNull(i);
            } else {
                query.bindLong(i, revisionNumber);
            }
        }
        return (List<Widget>) new WidgetSlotQueryCallable(this, query, 0).call();
    }

    public final void insertWidgets(List<Widget> widgets) {
        database.beginTransaction();
        try {
            // All widgets go in one transaction, so a failure partway rolls back the whole list.
            insertAdapter.insert(widgets);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteWidgets(String parentId) {
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM widget WHERE parentId = ?");
        statement.bindString(1, parentId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Closed after endTransaction even when the delete throws; an IOException from close
            // is dropped.
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }
}
