/*
 * Exposes the pages of one local type as a LiveData paged list. Rows come from the DAO and load on
 * the IO executor, with a boundary callback bound to this view model. The type is read once from
 * the saved state handle, so it stays fixed for the view model's life.
 */
package com.quaranix.messenger.android.feature.evtaria

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.evtaria.PagesBoundaryCallback as BookmarkPagingCallback
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType
import app.content.PageRepository
import app.persistence.dao.PageDao
import androidx.arch.core.executor.ArchTaskExecutor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import pages.ui.PageItem
import androidx.paging.PagedList.Config.Builder as CacheBuilder
import app.community.FeedDataSource as TranslationsRepository
import app.actions2.TranslatedViewModel

class EvtaRiaViewModel(val pageRepository: PageRepository,
                                val pageDao: PageDao,
                                translationsRepository: TranslationsRepository,
                                savedStateHandle: SavedStateHandle) : TranslatedViewModel(translationsRepository)
{
    /**
     * Page type taken from the saved state, ALL when none is stored
     */
    val localPageType = PageLocalType.valueOf(savedStateHandle.get<String>("pageLocalType") ?: "ALL")

    /**
     * Paged list of the pages of [localPageType]
     */
    val pagedList: LiveData<PagedList<PageItem>> = run {
        // localPageType is declared above, so it is already set when this initializer runs, and
        // each row from the DAO's factory is wrapped in a PageItem.
        val dataSourceFactory = pageDao.getPagesByLocalType(localPageType).map { PageItem(it) }

        // Only the page size is set, so the library defaults follow from it: a prefetch distance
        // of 12 and a first load of 3 × 12 = 36 items.
        val configuration = CacheBuilder()
                                .setPageSize(12)
                                .build()

        val fetchDispatcher = ArchTaskExecutor.getIOThreadExecutor().asCoroutineDispatcher()

        // The paged list calls this when loading reaches an end of the local data.
        val callback = BookmarkPagingCallback(this)

        val notifyDispatcher = ArchTaskExecutor.getMainThreadExecutor().asCoroutineDispatcher()

        // Database reads run on the IO executor, and the built LiveData delivers each list on the
        // main thread.
        LivePagedListBuilder(dataSourceFactory, configuration).setBoundaryCallback(callback).setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor()).build()
    }

    val loadingState = MutableLiveData<Any>()
}
