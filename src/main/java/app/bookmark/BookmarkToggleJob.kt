package app.bookmark

import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Takes [item] off the saved list ([isSaved] true: kept pending until the snackbar times out and
 * removeBookmark unsubscribes it) or puts it back (false, the snackbar's undo): BookmarkSaveCoroutine
 * run in the caller's coroutine (BookmarkClickListener, BookmarkToggleAction).
 */
suspend fun SavedBookmarkViewModel.togglePostBookmarkSuspend(isSaved: Boolean, item: SavedBookMarkItem) = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (BookmarkSaveCoroutine(isSaved, this@togglePostBookmarkSuspend, item, null) as suspend CoroutineScope.() -> Unit)(this)
}
