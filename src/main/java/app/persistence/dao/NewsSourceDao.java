package app.persistence.dao;

import androidx.room.RoomDatabase;

import app.database.converter.MoshiConverters;

/**
 * DAO of the memory database's latest_blog_article table (the blog article widget's articles),
 * written from its callers: ArticleQueryCallable reads its database and converters.
 */
public final class NewsSourceDao {
    public final RoomDatabase database;
    public final MoshiConverters newsConverter = new MoshiConverters();

    public NewsSourceDao(RoomDatabase database) {
        this.database = database;
    }
}
