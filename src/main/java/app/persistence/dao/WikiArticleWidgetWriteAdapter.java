/*
 * Gives Room the text and bindings of one statement on wiki_article_widget rows: Room takes the
 * SQL from createQuery and calls bind for each entity. The mode field decides both the SQL and how
 * many placeholders bind fills, so the two methods must stay in step.
 */
package app.persistence.dao;

import static app.stories.ui2.CommunityInsertAdapter.bindText;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;

/**
 * Delete (mode 0) and update (any other mode) of wiki_article_widget rows, keyed by article and
 * widget; columns as ChannelInsertionAdapter inserts them, targets as JSON through the DAO's
 * converters.
 */
public final class WikiArticleWidgetWriteAdapter extends EntityDeletionOrUpdateAdapter {
    public final int mode;
    public final WikiArticleWidgetDao dao;

    public WikiArticleWidgetWriteAdapter(WikiArticleWidgetDao dao, RoomDatabase database, int mode) {
        super(database);
        this.dao = dao;
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `wiki_article_widget` WHERE `articleId` = ? AND `widgetId` = ?";
            default:
                // OR ABORT makes a constraint conflict stop this statement and undo its changes.
                return "UPDATE OR ABORT `wiki_article_widget` SET `articleId` = ?,`widgetId` = ?,`title` = ?,`senderName` = ?,`created` = ?,`modified` = ?,`updated` = ?,`articleTarget` = ?,`senderTarget` = ? WHERE `articleId` = ? AND `widgetId` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        WikiArticleWidget widget = (WikiArticleWidget) entity;
        // key is where the WHERE placeholders begin: 1 for the DELETE, or 10 in the UPDATE, after
        // its nine SET values.
        int key = 1;
        if (this.mode != 0) {
            bindText(statement, 1, widget.getArticleId());
            bindText(statement, 2, widget.getWidgetId());
            bindText(statement, 3, widget.getTitle());
            bindText(statement, 4, widget.getSenderName());
            bindLong(statement, 5, widget.getCreated());
            bindLong(statement, 6, widget.getModified());
            bindLong(statement, 7, widget.getUpdated());
            statement.bindString(8, this.dao.converters.serializeArticleTarget(widget.getArticleTarget()));
            statement.bindString(9, this.dao.converters.serializeArticleTarget(widget.getSenderTarget()));
            key = 10;
        }
        // The WHERE binds the entity's own ids, so an update only reaches the row whose key
        // already equals them.
        bindText(statement, key, widget.getArticleId());
        bindText(statement, key + 1, widget.getWidgetId());
    }

    /**
     * A null Long is bound as SQL NULL, because unboxing it would throw a NullPointerException.
     */
    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
