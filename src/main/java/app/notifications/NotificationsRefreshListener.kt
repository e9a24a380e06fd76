package app.notifications

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch

/**
 * The notification list's pull to refresh (branch 18 of the merged app.task.LeaveResult): loads
 * the list again from its first page.
 */
class NotificationsRefreshListener(private val fragment: NotificationsFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.launch { fragment.viewModel.reloadNotificationsCoroutine() }
    }
}
