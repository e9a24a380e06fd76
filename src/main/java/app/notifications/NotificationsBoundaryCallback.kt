package app.notifications

import androidx.paging.PagedList
import app.contacts.ListItem
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import kotlinx.coroutines.launch

/**
 * The notification list's paging callback: the type 3 branch of the merged
 * app.bookmark.BookmarkPagingCallback. When the end of the stored rows is reached, the page that
 * follows them is fetched.
 */
class NotificationsBoundaryCallback(val viewModel: NotificationsViewModel) : PagedList.BoundaryCallback<ListItem>() {

    override fun onItemAtEndLoaded(itemAtEnd: ListItem) {
        viewModel.launch { CountNotificationsCoroutine(viewModel) }
    }
}
