/*
 * Counts news rows with a raw query on the DAO's database and passes the count to the view model's
 * page loader. In per-app mode it counts published rows that are not personal items for the view
 * model's app id. Otherwise it counts personal feed items.
 */
package app.news

import androidx.room.RoomSQLiteQuery as j0_2
import com.quaranix.messenger.android.feature.home.news.NewsViewModel
import java.util.TreeMap
import androidx.room.RoomSQLiteQuery as l_2

public suspend fun NewsCountLoader(viewModel: NewsViewModel) {
    val appId = viewModel.appId;
    val multipleApps = viewModel.loadPerApp;
    var count = 0;
    val dao = viewModel.newsRepository.newsDao;
    val builder: TreeMap<*, *>;

    if (multipleApps) {
        builder = j0_2.queryPool;
        val query = l_2.acquire(
            "SELECT COUNT(*) FROM news WHERE appId=? AND personalFeedItem = 0 AND published = 1",
            1
        );

        // A null app id is bound as SQL NULL, and appId=NULL matches no row, so the count is 0.
        if (appId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, appId);
        }

        val db = dao.database;
        // This is a blocking query, so the assertion rejects a call made from inside a suspending
        // transaction.
        db.assertNotSuspendingTransaction();
        val cursor = db.query(query, null);

        try {
            // The count stays 0 if the cursor has no first row.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }

            // cursor.close() executed in finally block
        } finally {
            // Closing the cursor and releasing the pooled query also run when reading throws.
            cursor.close();
            query.release();
        }
    } else {
        builder = j0_2.queryPool;
        val query = l_2.acquire("SELECT COUNT(*) FROM news WHERE personalFeedItem = 1", 0);
        val db = dao.database;
        db.assertNotSuspendingTransaction();
        val cursor = db.query(query, null);

        try {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }

            // cursor.close() executed in finally block
        } finally {
            cursor.close();
            query.release();
        }
    }

    viewModel.loadPage(count);
}
