/*
 * Counts the stored notifications with a direct Room query, then asks the repository for the page
 * that follows them, with no completion work.
 */
package app.notifications

import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel

import app.community.EmptyAction

import androidx.room.RoomSQLiteQuery as RoomStatementHolder


suspend fun CountNotificationsCoroutine(viewModel: NotificationsViewModel) {
    val notificationRepository = viewModel.notificationRepository

    var count = 0
    val dao = notificationRepository.dao
    val acquire = RoomStatementHolder.acquire("SELECT COUNT(id) FROM notification", 0)
    val database = dao.roomDatabase
    database.assertNotSuspendingTransaction()
    val query = androidx.room.util.query(database, acquire, false, null)
    try {
        if (query.moveToFirst()) {
            // An empty table leaves count at 0, so page 0 is requested, while 25 rows give page 2.
            count = query.getInt(0)
        }
    } finally {
        // Runs even when reading fails, so the cursor and the pooled statement are freed.
        query.close()
        acquire.release()
    }

    // Requests the page that follows the notifications already stored
    notificationRepository.fetchNotifications(count / 10, false, EmptyAction.INSTANCE as () -> Unit)
}
