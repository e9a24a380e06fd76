package app.bookmark

import androidx.paging.PagedList
import app.model.BookmarkUIListItem
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel
import kotlinx.coroutines.launch

/**
 * The saved bookmarks list's paging callback: the type 0 branch of the merged
 * app.bookmark.BookmarkPagingCallback (which waits on the other lists' view models). When the end of
 * the loaded rows is reached, the page after the item's page is fetched unless it was the last one;
 * the first row shown hides the spinner and records the total once.
 */
class SavedBookmarkBoundaryCallback(val viewModel: SavedBookmarkViewModel) : PagedList.BoundaryCallback<BookmarkUIListItem>() {

    override fun onItemAtEndLoaded(itemAtEnd: BookmarkUIListItem) {
        viewModel.launch {
            if (itemAtEnd.bookmarkItem.last == false) {
                viewModel.bookmarkRepository.loadBookmarks((itemAtEnd.bookmarkItem.pageable + 1).toString())
            }
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: BookmarkUIListItem) {
        viewModel.loadingVisible.value = false
        if (viewModel.emptyStateVisible.value == false) {
            viewModel.itemCount.value = itemAtFront.bookmarkItem.totalElements
            viewModel.emptyStateVisible.value = true
        }
    }
}
