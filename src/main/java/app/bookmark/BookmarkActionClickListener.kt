/*
 * Handles a click on the saved-bookmark screen: action type 0 launches removeAllBookmarks in the
 * view model and finishes the activity at once, without waiting; any other type only finishes it.
 */
package app.bookmark

import android.view.View
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity
import kotlinx.coroutines.launch

class BookmarkActionClickListener(val activity: SavedBookmarkActivity, val actionType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                activity.viewModel.run {
                    launch {
                        removeAllBookmarks()
                    }
                }
                activity.finish()
            }
            else -> { activity.finish() }
        }
    }

}
