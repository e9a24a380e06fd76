package com.quaranix.messenger.android.feature.home.notifications

import android.view.View
import app.notifications.NotificationViewHolder
import app.notifications.NotificationsFragment
import app.notifications.fetchNotificationLaunchCoroutine

/**
 * A tap on a notification row (branch 6 of the merged app.contacts3.ClickDispatcher): marks the
 * bound notification clicked through the fragment's view model, which then opens it. A holder
 * with nothing bound yet ignores the tap.
 */
class NotificationClickListener(
    private val holder: NotificationViewHolder,
    private val adapter: NotificationsAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val notification = holder.notification ?: return
        (adapter.notification_click_handler as NotificationsFragment).viewModel.fetchNotificationLaunchCoroutine(notification)
    }
}
