package app.notifications

import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel

/**
 * Runs after a forced reload of the notifications has been stored (branch 29 of the merged
 * n3.IndexedAction): stamps the time of the last update, which NotificationsFragment compares on
 * resume.
 */
class NotificationsReloadedAction(private val viewModel: NotificationsViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.invalidationTracker.timestamp = System.currentTimeMillis()
    }
}
