package app.notifications

import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel

import app.community.EmptyAction

import mi.RoomStatementHolder

import app.content.JsonUtils

private suspend fun CountNotificationsCoroutine(viewModel: NotificationsViewModel) {
    val notificationRepository = viewModel.notificationRepository

    // The count stays 0 when the cursor has no row, so page 0 is requested.
    var count = 0
    val dao = notificationRepository.dao
    val acquire = RoomStatementHolder.statement(0, "SELECT COUNT(id) FROM notification")
    val database = dao.database
    // This must not run inside a suspending transaction.
    database.assertNotSuspendingTransaction()
    val query = JsonUtils.query(database, acquire, false)
    // The cursor is closed and the statement released even if reading throws.
    try {
        if (query.moveToFirst()) {
            count = query.getInt(0)
        }
    } finally {
        query.close()
        acquire.release()
    }

    // Requests the page that follows the notifications already stored
    notificationRepository.fetchNotifications(count / 10, false, EmptyAction.EMPTY)
}
