package dao

import androidx.paging.DataSource
import androidx.room.RoomSQLiteQuery
import app.model.News
import app.persistence.dao.BookmarkQueryLoader
import app.persistence.dao.NewsDao

/**
 * The news list's stored rows (NewsViewModel): each paging generation pages the given query over
 * the news table with LIMIT/OFFSET, invalidated by that table. Kind 0 is the personal feed, 1 an
 * app's feed; the rows are read by BookmarkQueryLoader's news branches (13 and 14).
 */
class NewsQuerySourceFactory(
    val newsDao: NewsDao,
    val query: RoomSQLiteQuery,
    val kind: Int,
) : DataSource.Factory<Int, News>() {

    @Suppress("UNCHECKED_CAST")
    override fun create(): DataSource<Int, News> =
        BookmarkQueryLoader(this, newsDao.database, query, false, arrayOf("news"), 13 + kind) as DataSource<Int, News>
}
