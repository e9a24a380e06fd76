package dao

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetDataSource
import app.model.News
import app.persistence.dao.BookmarkQueryLoader
import app.persistence.dao.FeedContext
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

    override fun create(): DataSource<Int, News> =
        object : LimitOffsetDataSource<News>(newsDao.database, query, false, "news") {
            @Suppress("UNCHECKED_CAST")
            override fun convertRows(cursor: Cursor): List<News> =
                BookmarkQueryLoader(13 + kind, FeedContext(newsDao)).mapRows(cursor) as List<News>
        }
}
