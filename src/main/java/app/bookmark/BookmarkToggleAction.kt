/*
 * Runs the follow-up to a bookmark removal as a no-argument function, choosing by an integer
 * action code. Code 0 re-adds the bookmark, keeps the list's scroll position and raises the count
 * by one. Code 1 calls removeBookmark in the view model's coroutine scope. Any other code opens
 * the item. BookmarkClickListener passes the code 0 and code 1 instances to a snackbar.
 */
package app.bookmark

import app.bookmark.BookmarkItemViewHolder as FeedFragment
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import kotlinx.coroutines.launch

class BookmarkToggleAction(
    private val host: FeedFragment,
    private val item: SavedBookMarkItem,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                val activity = host.callback as SavedBookmarkActivity
                val list = activity.binding.bookmarkList
                // The first visible child's adapter position is used, or 0 when the list has no
                // child; a position of -1 is raised to 0.
                val scrollPosition = (list.getChildAt(0)?.let { list.getChildAdapterPosition(it) } ?: 0).coerceAtLeast(0)
                val viewModel = activity.viewModel
                viewModel.launch {
                    viewModel.togglePostBookmarkSuspend(false, item)
                }
                // The scroll is requested right after the re-add is launched, without waiting for
                // it to finish.
                activity.binding.bookmarkList.layoutManager?.scrollToPosition(scrollPosition)
                val count = activity.viewModel.itemCount.value
                if (count != null) {
                    activity.viewModel.itemCount.value = count + 1
                }
            }

            1 -> {
                val activity = host.callback as SavedBookmarkActivity
                activity.viewModel.launch {
                    removeBookmark(activity.viewModel, item)
                }
            }

            else -> {
                val activity = host.callback as SavedBookmarkActivity
                activity.openItem(item)
            }
        }
    }
}
