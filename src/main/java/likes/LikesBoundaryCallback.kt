package likes

import androidx.paging.PagedList
import com.quaranix.messenger.android.feature.likes.LikesViewModel
import kotlinx.coroutines.launch

/**
 * The likes list's paging callback: the type 5 branch of the merged
 * app.bookmark.BookmarkPagingCallback (which waits on the other lists' view models). When the end of
 * the loaded rows is reached, the stored likes are counted and more are loaded (LikesCountJob).
 */
class LikesBoundaryCallback(val viewModel: LikesViewModel) : PagedList.BoundaryCallback<LikeUIItem>() {

    override fun onItemAtEndLoaded(itemAtEnd: LikeUIItem) {
        viewModel.launch { itemAtEnd.updateCount(viewModel) }
    }
}
