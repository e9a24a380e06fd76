/*
 * Drops a bookmark from pendingItems, then unsubscribes it through the repository. Because it is a
 * suspend function, it must be called from a coroutine.
 */
package app.bookmark

import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

suspend fun removeBookmark(viewModel: SavedBookmarkViewModel, item: SavedBookMarkItem) {
    viewModel.pendingItems.remove(item)
    viewModel.bookmarkRepository.unsubscribeBookmark(item)
}
