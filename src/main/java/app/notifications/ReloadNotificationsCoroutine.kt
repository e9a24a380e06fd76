/*
 * Reloads notifications from page 0, keeping isLoading true while the fetch runs.
 */
package app.notifications

import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel



suspend fun ReloadNotificationsCoroutine(viewModel: NotificationsViewModel) {
    viewModel.isLoading.value = true

    viewModel.notificationRepository.fetchNotifications(
        0,
        true,
        NotificationsReloadedAction(viewModel)
    )

    // Cleared once fetchNotifications returns.
    viewModel.isLoading.value = false
}
