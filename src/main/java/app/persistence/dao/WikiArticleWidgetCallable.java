/*
 * Runs a prepared query against the owning DAO's database and maps its rows to WikiArticleWidget
 * objects when call() is invoked. Variant 0 reads only the first row and returns one widget, or
 * null if there are no rows. Any other variant returns an ArrayList with one widget per row. Both
 * paths take the database and converters from the owner, look up columns by name and parse both
 * target columns with parseArticleTarget. Each path closes its cursor and releases the query in
 * finally.
 */
package app.persistence.dao;

import android.database.Cursor;

import app.database.converter.MoshiConverters;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget;
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WikiArticleWidgetCallable implements Callable {
    public final int variant;
    public final WikiArticleWidgetDao owner;
    /**
     * call() releases this query back to Room's pool, so an instance should not be run again after
     * it returns.
     */
    public final RoomSQLiteQuery params;

    public WikiArticleWidgetCallable(WikiArticleWidgetDao wikiArticleWidgetDao, RoomSQLiteQuery sqlQuery, int variant) {
        this.variant = variant;
        this.owner = wikiArticleWidgetDao;
        this.params = sqlQuery;
    }

    @Override
    public Object call() {
        switch (this.variant) {
            case 0: {
                RoomDatabase database = this.owner.database;
                RoomSQLiteQuery params = this.params;
                MoshiConverters converters = this.owner.converters;
                // The false argument means the cursor is read directly rather than copied into
                // memory first.
                Cursor cursor = DBUtil.query(database, params, false);
                try {
                    // Columns are found by name, so the query may select them in any order but
                    // must use these names; a missing one throws.
                    int articleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
                    int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int senderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int modifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
                    int articleTargetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "articleTarget");
                    int senderTargetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderTarget");
                    // Both start as null: an empty result returns null, and a NULL senderTarget
                    // column leaves rawSenderTarget null for the parser.
                    WikiArticleWidget wikiArticleWidget = null;
                    String rawSenderTarget = null;
                    // Only the first row is read; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        String articleId = cursor.isNull(articleIdIndex) ? null : cursor.getString(articleIdIndex);
                        String widgetId = cursor.isNull(widgetIdIndex) ? null : cursor.getString(widgetIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String senderName = cursor.isNull(senderNameIndex) ? null : cursor.getString(senderNameIndex);
                        Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                        Long modified = cursor.isNull(modifiedIndex) ? null : Long.valueOf(cursor.getLong(modifiedIndex));
                        Long updated = cursor.isNull(updatedIndex) ? null : Long.valueOf(cursor.getLong(updatedIndex));
                        String rawArticleTarget = cursor.isNull(articleTargetIndex) ? null : cursor.getString(articleTargetIndex);
                        // The text goes through parseArticleTarget even when the column is NULL,
                        // so the converter decides what null text becomes.
                        ArticleTarget articleTarget = converters.parseArticleTarget(rawArticleTarget);
                        if (!cursor.isNull(senderTargetIndex)) {
                            rawSenderTarget = cursor.getString(senderTargetIndex);
                        }
                        // senderTarget is parsed with the same converter as articleTarget, so both
                        // columns are read in one stored format.
                        wikiArticleWidget = new WikiArticleWidget(articleId, widgetId, title, senderName, created, modified, updated, articleTarget, converters.parseArticleTarget(rawSenderTarget));
                    }
                    return wikiArticleWidget;
                } finally {
                    // Runs after the return value is computed, closing the cursor and returning
                    // the query to the pool on both success and error.
                    cursor.close();
                    params.release();
                }
            }
            default: {
                RoomDatabase database = this.owner.database;
                RoomSQLiteQuery params = this.params;
                MoshiConverters converters = this.owner.converters;
                Cursor cursor = DBUtil.query(database, params, false);
                try {
                    int articleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
                    int widgetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int senderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int modifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
                    int articleTargetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "articleTarget");
                    int senderTargetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderTarget");
                    // Pre-sized to the row count; an empty result gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String articleId = cursor.isNull(articleIdIndex) ? null : cursor.getString(articleIdIndex);
                        String widgetId = cursor.isNull(widgetIdIndex) ? null : cursor.getString(widgetIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String senderName = cursor.isNull(senderNameIndex) ? null : cursor.getString(senderNameIndex);
                        Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                        Long modified = cursor.isNull(modifiedIndex) ? null : Long.valueOf(cursor.getLong(modifiedIndex));
                        Long updated = cursor.isNull(updatedIndex) ? null : Long.valueOf(cursor.getLong(updatedIndex));
                        String rawArticleTarget = cursor.isNull(articleTargetIndex) ? null : cursor.getString(articleTargetIndex);
                        // Same mapping as the single-row path, with both targets parsed inline;
                        // the argument order must match WikiArticleWidget's constructor.
                        arrayList.add(new WikiArticleWidget(articleId, widgetId, title, senderName, created, modified, updated, converters.parseArticleTarget(rawArticleTarget), converters.parseArticleTarget(cursor.isNull(senderTargetIndex) ? null : cursor.getString(senderTargetIndex))));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor and releases the query even if a row fails to map.
                    cursor.close();
                    params.release();
                }
            }
        }
    }
}
