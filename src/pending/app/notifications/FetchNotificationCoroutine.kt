package app.notifications

import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.messenger.android.io.model.receive.NotificationResponse

import app.content.JsonUtils

import app.model.Notification2

private suspend fun FetchNotificationCoroutine(viewModel: NotificationsViewModel, notification: Notification2) {
    val apiResponse = viewModel.notificationRepository.hasUnseenNotifications(notification.id)

    // A null response or a failed status leaves storage and observers unchanged.
    if (apiResponse != null && apiResponse.response.isSuccessful) {
        // A missing body ends the call early, with nothing inserted.
        val notificationResponse = JsonUtils.body<NotificationResponse?>(apiResponse) ?: return
        val toNotification = notificationResponse.toNotification()
        // This is a field-by-field copy of the fetched notification, except that replied is always
        // forced to true.
        val notification2 = Notification2(
            id = toNotification.id,
            author = toNotification.author,
            messageKey = toNotification.messageKey,
            messageArguments = toNotification.messageArguments,
            category = toNotification.category,
            replied = true,
            seen = toNotification.seen,
            created = toNotification.created,
            excerpt = toNotification.excerpt,
            typeName = toNotification.typeName,
            targetId = toNotification.targetId,
            target = toNotification.target,
        )
        // The copy is stored before it is published, so observers of updatedNotification see data
        // already persisted.
        viewModel.notificationRepository.insert(notification2)
        viewModel.updatedNotification.value = notification2
    }
}
