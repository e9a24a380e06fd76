package app.wiki

import androidx.paging.DataSource
import androidx.paging.LegacyPagingSource
import androidx.paging.PagingSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The one branch of the merged lambda g1.s0_2 (kind 17) that CommentCountRepository.createPager
 * uses: each call makes a paging source over a new data source of the factory, loaded on the
 * fetch dispatcher.
 */
class WikiPagingSourceDelegate<Key : Any, Value : Any>(
    private val fetchDispatcher: CoroutineDispatcher,
    private val factory: DataSource.Factory<Key, Value>,
) : () -> PagingSource<Key, Value> {
    override fun invoke(): PagingSource<Key, Value> = LegacyPagingSource(fetchDispatcher, factory.create())
}
