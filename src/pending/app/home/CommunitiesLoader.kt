/*
 * Fetches subscribed pages, calls i(false) on navigationMutableState, then sets them as the
 * featured section with loading off; an empty list is stored, never removed.
 */
package app.home

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

class CommunitiesLoader(private val viewModel: DashboardViewModel) {
    suspend fun load() {
        val pages = viewModel.pageRepository.fetchSubscribedPages()
        viewModel.navigationMutableState.i(false)
        viewModel.featuredMutableState.update { SectionUiState(pages, isLoading = false) }
    }
}
