package app.evtaria

import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.quaranix.messenger.android.feature.evtaria.EvtaRiaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pages.ui.PageCountLambda
import pages.ui.PageItem

/**
 * The pages list's paging callback: the last branch of the merged
 * app.bookmark.BookmarkPagingCallback (which waits on the other lists' view models). When the end of
 * the loaded rows is reached, the next page is fetched on the IO dispatcher, from the offset of the
 * pages already stored for this list kind (PageCountLambda); with no stored rows the first page is
 * fetched the same way.
 */
class PagesBoundaryCallback(val viewModel: EvtaRiaViewModel) : PagedList.BoundaryCallback<PageItem>() {

    override fun onZeroItemsLoaded() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            PageCountLambda(viewModel)
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: PageItem) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            PageCountLambda(viewModel)
        }
    }
}
