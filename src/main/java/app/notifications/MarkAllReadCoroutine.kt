/*
 * Marks every notification as seen on the server, with mutableEvents true during the call. A
 * successful response with a body bumps a stored toast counter and requests a resync.
 */
package app.notifications

import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.messenger.android.io.model.receive.NotificationStatusResponse


suspend fun MarkAllReadCoroutine(viewModel: NotificationsViewModel) {
    viewModel.mutableEvents.value = true

    val apiResponse = viewModel.notificationRepository.markAllNotificationsAsSeen()

    // Cleared before the response is checked, so a failed response also resets it.
    viewModel.mutableEvents.value = false

    if (apiResponse != null && apiResponse.isSuccessful && apiResponse.body() as NotificationStatusResponse? != null) {
        val sharedPrefsStorage = viewModel.sharedPrefsStorage
        // Counts 0, 1 and 2 pass, and at 3 no more resyncs are requested.
        if (sharedPrefsStorage.readAllNotificationToastCount < 3) {
            // The increment stores the new count, which is then stored once more
            sharedPrefsStorage.readAllNotificationToastCount = ++sharedPrefsStorage.readAllNotificationToastCount
            viewModel.resyncNotificationsEvent.value = true
        }
    }
}
