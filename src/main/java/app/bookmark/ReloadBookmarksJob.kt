/*
 * Resets the saved bookmark list. One coroutine unsubscribes every pending item, and a separate
 * one clears savedDao and then loads bookmarks again.
 */
package app.bookmark

import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel

import kotlinx.coroutines.launch

fun reloadBookmarks(viewModel: SavedBookmarkViewModel) {
    viewModel.launch {
        viewModel.pendingItems.forEach {
            viewModel.bookmarkRepository.unsubscribeBookmark(it)
        }
    }
    viewModel.launch {
        viewModel.bookmarkRepository.savedDao.clearAll()
        viewModel.loadBookmarks()
    }
}
