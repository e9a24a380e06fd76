package app.notifications

import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.messenger.android.io.model.receive.NotificationResponse

import kotlinx.coroutines.launch

import app.model.Notification2

private suspend fun FetchNotificationCoroutine(viewModel: NotificationsViewModel, notification: Notification2) {
    val apiResponse = viewModel.notificationRepository.markNotificationAsClicked(notification.id)

    // A null response or a failed status leaves storage and observers unchanged.
    if (apiResponse != null && apiResponse.isSuccessful) {
        // A missing body ends the call early, with nothing inserted.
        val notificationResponse = apiResponse.body() as NotificationResponse? ?: return
        val toNotification = notificationResponse.toNotification()
        // This is a field-by-field copy of the fetched notification, except that replied is always
        // forced to true.
        val notification2 = Notification2(
            toNotification.id,
            toNotification.author,
            toNotification.messageKey,
            toNotification.messageArguments,
            toNotification.category,
            true,
            toNotification.seen,
            toNotification.created,
            toNotification.excerpt,
            toNotification.typeName,
            toNotification.targetId,
            toNotification.target,
        )
        // The copy is stored before it is published, so observers of notifications see data
        // already persisted.
        viewModel.notificationRepository.dao.upsert(notification2)
        viewModel.notifications.value = notification2
    }
}

/**
 * A tapped notification (NotificationClickListener): marked clicked on the server in the view
 * model's scope, then stored and published to [NotificationsViewModel.notifications].
 */
fun NotificationsViewModel.fetchNotificationLaunchCoroutine(notification: Notification2) {
    launch { FetchNotificationCoroutine(this@fetchNotificationLaunchCoroutine, notification) }
}
