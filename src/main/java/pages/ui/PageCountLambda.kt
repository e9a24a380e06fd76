package pages.ui

import com.quaranix.messenger.android.feature.evtaria.EvtaRiaViewModel

/**
 * Loads the next page of the pages list (12 rows), from the offset of the pages already stored for
 * the list's kind: the pages branch of app.bookmark.BookmarkPagingCallback and of
 * app.evtaria.PagesBoundaryCallback.
 */
suspend fun PageCountLambda(viewModel: EvtaRiaViewModel) {
    val count = viewModel.pageDao.getPageCount(viewModel.localPageType)
    viewModel.pageRepository.loadPages(count, viewModel.localPageType, 12)
}
