/*
 * Binds one LatestBlogArticle to a 15-column insert into latest_blog_article.
 * EntityInsertionAdapter compiles the SQL from createQuery and calls bind once per entity. bind
 * fills the parameters in column order: text fields directly, the four timestamps as longs or
 * NULL, and the three targets through serializeArticleTarget.
 */
package app.persistence.dao;

import static app.stories.ui2.CommunityInsertAdapter.bindText;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.converter.MoshiConverters;
import app.model.LatestBlogArticle;

/**
 * Writes rows of the latest_blog_article table (NewsSourceDao's upsert and replaceAll, which the
 * widget sync calls). A row with the same article and widget id is replaced; the three targets are
 * stored as JSON through the DAO's converters.
 */
public final class LatestBlogArticleInsertionAdapter extends EntityInsertionAdapter<LatestBlogArticle> {
    public final MoshiConverters converters;

    public LatestBlogArticleInsertionAdapter(RoomDatabase database, MoshiConverters converters) {
        super(database);
        this.converters = converters;
    }

    @Override
    public final String createQuery() {
        // The column list and the bind indexes must stay in step. For example, index 12 is
        // articleTarget, 13 appTarget, 14 senderTarget and 15 teaserText, so adding a column means
        // shifting both.
        return "INSERT OR REPLACE INTO `latest_blog_article` (`articleId`,`widgetId`,`title`,`senderName`,`publishDate`,`published`,`created`,`modified`,`teaserImageWideFileId`,`teaserImageWideSenderId`,`appDisplayName`,`articleTarget`,`appTarget`,`senderTarget`,`teaserText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, LatestBlogArticle article) {
        bindText(statement, 1, article.articleId);
        bindText(statement, 2, article.widgetId);
        bindText(statement, 3, article.title);
        bindText(statement, 4, article.senderName);
        // publishDate, published, created and modified are nullable Longs; a missing one is stored
        // as NULL rather than as zero.
        bindTime(statement, 5, article.publishDate);
        bindTime(statement, 6, article.published);
        bindTime(statement, 7, article.created);
        bindTime(statement, 8, article.modified);
        bindText(statement, 9, article.teaserImageWideFileId);
        bindText(statement, 10, article.teaserImageWideSenderId);
        bindText(statement, 11, article.appDisplayName);
        bindText(statement, 12, converters.serializeArticleTarget(article.articleTarget));
        bindText(statement, 13, converters.serializeArticleTarget(article.appTarget));
        bindText(statement, 14, converters.serializeArticleTarget(article.senderTarget));
        bindText(statement, 15, article.teaserText);
    }

    /**
     * Null becomes SQL NULL; otherwise the Long is unboxed and passed to bindLong.
     */
    private static void bindTime(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
