package app.search.ui

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import com.quaranix.messenger.android.feature.search.SearchAdapter

/**
 * Shows [items] as the adapter's whole list: the search results arrive as one list, so they are
 * handed to the paged adapter as a paged list of a single page holding all of them.
 */
fun SearchAdapter.setData(items: List<SearchableItem>) {
    val source = object : PositionalDataSource<SearchableItem>() {
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<SearchableItem>) {
            callback.onResult(items, 0, items.size)
        }

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<SearchableItem>) {
            val end = minOf(items.size, params.startPosition + params.loadSize)
            callback.onResult(if (params.startPosition < end) items.subList(params.startPosition, end) else emptyList())
        }
    }
    val config = PagedList.Config.Builder().setPageSize(maxOf(items.size, 1)).setEnablePlaceholders(false).build()
    submitList(
        PagedList.Builder(source, config)
            .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
            .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
            .build()
    )
}
