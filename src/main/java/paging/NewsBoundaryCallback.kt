package paging

import androidx.paging.PagedList
import app.database.converter.NewsItem
import app.news.NewsCountLoader
import com.quaranix.messenger.android.feature.home.news.NewsViewModel
import kotlinx.coroutines.launch

/**
 * The news list's paging callback: the type 2 branch of the merged app.bookmark.BookmarkPagingCallback.
 * When the end of the stored rows is reached, the page that follows them is fetched.
 */
class NewsBoundaryCallback(val viewModel: NewsViewModel) : PagedList.BoundaryCallback<NewsItem>() {

    override fun onItemAtEndLoaded(itemAtEnd: NewsItem) {
        viewModel.launch { NewsCountLoader(viewModel) }
    }
}
