/*
 * Fetches the subscribed communities and stores them as the contacts state's data with isLoading
 * set to false.
 */
package app.home

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel

import kotlinx.coroutines.flow.update

suspend fun loadInsights(ui: DashboardViewModel) {
    val eligible = ui.communityRepository.fetchSubscribedCommunities()
    ui.showLoading.i(false)
    ui.contactsMutableState.update { it.copy(data = eligible, isLoading = false) }
}
