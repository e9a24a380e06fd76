/*
 * Builds the paged bookmark list from the saved-item store and holds the screen's loading and
 * count state. The list loads twenty rows at a time through a boundary callback that receives this
 * view model. loadBookmarks does the first fetch and sets the state the activity observes.
 */
package com.quaranix.messenger.android.feature.bookmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.actions2.TranslatedViewModel
import app.bookmark.SavedBookmarkBoundaryCallback as BookmarkPagingCallback
import app.community.FeedDataSource
import app.contact.sync.ContactSyncRepository
import app.content.BookmarkService as SavedBookmarkRepository
import app.image.AnalyticsTracker
import app.model.BookmarkUIListItem
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SavedBookmarkViewModel(
        val bookmarkRepository: SavedBookmarkRepository,
        translationsRepository: FeedDataSource,
        val contactRepository: ContactSyncRepository,
        val mixpanelManager: AnalyticsTracker,
        val coroutineCtx: CoroutineContext
) : TranslatedViewModel(translationsRepository), CoroutineScope {
    /**
     * Coroutines launched here run in coroutineCtx and share this job.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    val pagedList: LiveData<PagedList<BookmarkUIListItem>>
    /**
     * It starts as null, which the activity's observer leaves untouched.
     */
    val itemCount = MutableLiveData<Long>(null)
    val emptyStateVisible = MutableLiveData(false)
    val loadingVisible = MutableLiveData(true)
    val pendingItems = arrayListOf<SavedBookMarkItem>()

    init {
        // Twenty rows load first and per page, and the next page is requested once the list is
        // within two rows of a loaded end.
        val config = PagedList.Config.Builder()
                .setInitialLoadSizeHint(20)
                .setPageSize(20)
                .setPrefetchDistance(2)
                .build()

        // Each stored item becomes one UI item with an empty second list.
        val dataSource = bookmarkRepository.savedDao.loadPagedBookMarks()
                .map { BookmarkUIListItem(it, emptyList<Any>()) }

        this.pagedList = LivePagedListBuilder(dataSource, config)
                .setBoundaryCallback(BookmarkPagingCallback(this))
                .build()
    }

    /**
     * Setting value needs the main thread, so coroutineCtx must dispatch there.
     */
    suspend fun loadBookmarks() {
        // An empty first fetch also sets the count to 0; otherwise only loading is hidden.
        when(bookmarkRepository.loadBookmarks("0").isEmpty()){
            true -> {
                loadingVisible.value = false
                itemCount.value = 0L
            }
            else -> { loadingVisible.value = false }
        }
    }

    /**
     * Unsubscribes every bookmark still pending removal (BookmarkActionClickListener's action 0,
     * before the screen closes); each one leaves the pending list as it goes.
     */
    suspend fun removeAllBookmarks() {
        // The loop walks a copy, so items can leave pendingItems while it runs.
        pendingItems.toList().forEach { app.bookmark.removeBookmark(this, it) }
    }
}
