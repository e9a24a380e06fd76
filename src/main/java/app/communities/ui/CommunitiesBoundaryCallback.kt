package app.communities.ui

import androidx.paging.PagedList
import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel
import kotlinx.coroutines.launch

/**
 * The communities list's paging callback: the type 1 branch of the merged
 * app.bookmark.BookmarkPagingCallback (which waits on the other lists' view models). When the end of
 * the loaded rows is reached, the next page is fetched.
 */
class CommunitiesBoundaryCallback(val scope: CommunitiesListViewModel) : PagedList.BoundaryCallback<CommunityItem>() {

    override fun onItemAtEndLoaded(itemAtEnd: CommunityItem) {
        scope.launch { CommunityCountSuspend(scope).run() }
    }
}
