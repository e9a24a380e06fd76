package app.persistence.dao;

import java.util.List;
import app.model.LatestBlogArticle;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import app.database.converter.MoshiConverters;

/**
 * DAO of the memory database's latest_blog_article table (the blog article widget's articles),
 * written from its callers: ArticleQueryCallable reads its database and converters.
 */
public final class NewsSourceDao {
    public final RoomDatabase database;
    public final MoshiConverters newsConverter = new MoshiConverters();

    /** Writes the widget's articles (upsert and replaceAll below). */
    public final LatestBlogArticleInsertionAdapter insertAdapter;

    public NewsSourceDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new LatestBlogArticleInsertionAdapter(database, newsConverter);
    }

    /** Stores one article of a blog article widget over a stored row with the same ids (WidgetSyncCollector). */
    public final void upsert(LatestBlogArticle article) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(article);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Stores all the articles a widget load returned, replacing rows with the same ids, in one transaction (WidgetSyncCollector). */
    public final void replaceAll(List<LatestBlogArticle> articles) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(articles);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // WidgetRepository's reads of a blog article widget: its one article, or all of them.
    public final LatestBlogArticle findByWidgetId(String widgetId) {
        return (LatestBlogArticle) new ArticleQueryCallable(this, byWidget(widgetId), 1).call();
    }

    public final List<LatestBlogArticle> findAllByWidgetId(String widgetId) {
        return (List<LatestBlogArticle>) new ArticleQueryCallable(this, byWidget(widgetId), 0).call();
    }

    private static RoomSQLiteQuery byWidget(String widgetId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM latest_blog_article WHERE widgetId = ?", 1);
        query.bindString(1, widgetId);
        return query;
    }
}
