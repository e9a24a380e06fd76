/*
 * Asks the repository whether more notifications remain and discards the answer.
 */
package app.notifications

import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel

suspend fun RefreshNotificationsCoroutine(viewModel: NotificationsViewModel) {
    viewModel.notificationRepository.hasMore()
}
