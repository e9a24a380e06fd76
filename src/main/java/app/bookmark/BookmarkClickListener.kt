/*
 * Handles a click on a saved bookmark, choosing by an integer action code. Code 0 opens the item
 * through the host's callback activity. Code 1 removes the bookmark, lowers the shown count and
 * shows a snackbar. Any other code passes the item's survey link, when present, to the host's text
 * callback. The snackbar's undo and timeout handlers are BookmarkToggleAction instances.
 */
package app.bookmark

import app.bookmark.BookmarkItemViewHolder as FeedFragment
import android.view.View
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import app.stories.ui2.showSnackbarWithAction
import kotlinx.coroutines.launch

class BookmarkClickListener(
    private val host: FeedFragment,
    private val item: SavedBookMarkItem,
    private val action: Int
) : View.OnClickListener {

    /**
     * This constructor fixes the action at 2, so such a listener always takes the survey-link
     * branch.
     */
    constructor(item: SavedBookMarkItem, host: FeedFragment) : this(
        host = host,
        item = item,
        action = 2
    )

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The cast throws ClassCastException if the host's callback is not a
                // SavedBookmarkActivity.
                val activity = host.callback as SavedBookmarkActivity
                activity.openItem(item)
            }

            1 -> {
                val activity = host.callback as SavedBookmarkActivity
                val viewModel = activity.viewModel
                // The removal runs in a launched coroutine, so the count below changes before the
                // removal has finished.
                viewModel.launch {
                    viewModel.togglePostBookmarkSuspend(true, item)
                }
                // A null count is left as it is; otherwise it drops by one, for example from 5 to
                // 4.
                val count = activity.viewModel.itemCount.value
                if (count != null) {
                    activity.viewModel.itemCount.value = count - 1
                }
                val binding = host.binding
                // Undo runs action 0, which re-adds the bookmark, and the timeout runs action 1,
                // which calls removeBookmark.
                host.view.showSnackbarWithAction(
                    leftText = binding.root.context.getString(R.string.bookmarking_removed),
                    rightText = binding.root.context.getString(R.string.bookmarking_undo),
                    buttonAction = BookmarkToggleAction(host, item, 0),
                    timeOutEvent = BookmarkToggleAction(host, item, 1)
                )
            }

            else -> item.surveyLink?.let { host.textCallback.onResult(it) }
        }
    }

}
