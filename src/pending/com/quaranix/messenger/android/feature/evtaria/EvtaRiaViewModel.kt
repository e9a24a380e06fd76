package com.quaranix.messenger.android.feature.evtaria

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.bookmark.BookmarkPagingCallback
import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType
import content.PageRepository
import dao.PageDao
import executors.AppExecutors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import pages.ui.PageItem
import pages.PageItemMapper
import paging.CacheBuilder
import paging.FetchExecutor
import paging.Pager
import sources.DataSourceFactory
import translations.TranslationsRepository
import app.actions2.TranslatedViewModel

class EvtaRiaViewModel(private val pageRepository: PageRepository,
                                private val pageDao: PageDao,
                                translationsRepository: TranslationsRepository,
                                savedStateHandle: SavedStateHandle) : TranslatedViewModel(translationsRepository)
{
    /**
     * Page type taken from the saved state, ALL when none is stored
     */
    private val localPageType = PageLocalType.valueOf(savedStateHandle.get<String>("pageLocalType") ?: "ALL")

    /**
     * Paged list of the pages of [localPageType]
     */
    private val pagedList: Pager<PageItem> = run {
        // Database rows are mapped to list items lazily, as each page is loaded.
        val dataSourceFactory = pageDao.getPagesByLocalType(localPageType).map(PageItemMapper)

        val configuration = CacheBuilder()
                                .setPageSize(12)
                                .build()

        // Pages are fetched on the IO executor and delivered on the main executor, so the database
        // is never read on the main thread.
        val fetchDispatcher = AppExecutors.getIOThreadExecutor().asCoroutineDispatcher()

        val callback = BookmarkPagingCallback(this, 6)

        val pagingSourceFactory = FetchExecutor(fetchDispatcher, DataSourceFactory(17, fetchDispatcher, dataSourceFactory))

        val notifyDispatcher = AppExecutors.getMainThreadExecutor().asCoroutineDispatcher()

        // Loading runs in the global scope, so it is not cancelled when the view model is cleared.
        Pager(GlobalScope, configuration, callback, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }

    internal val pageLoadState = MutableLiveData<Any>()
}
