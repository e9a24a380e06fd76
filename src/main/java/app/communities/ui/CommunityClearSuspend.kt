/*
 * Resets the stored communities of the current local type, reloads them starting from 0, then
 * lowers the refresh flag.
 */
package app.communities.ui

import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel

internal class CommunityClearSuspend(
    private val viewModel: CommunitiesListViewModel,
) {

    suspend fun run() {
        viewModel.run {
            communityRepository.run {
                // Read once so the clear and the fetch both use the same type.
                val type = communityLocalType
                communityDao.clear(type)
                fetchCommunities(0, type)
                refreshEvent.value = false
            }
        }
    }

}
