/*
 * Calls joinCommunity on the repository with the held community and then refresh, in that order,
 * so refresh starts only after the first suspend call returns.
 */
package app.communities.ui

import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel
import com.quaranix.messenger.android.io.persistence.data.Community

internal class CommunityDeleteSuspend(
    private val viewModel: CommunitiesListViewModel,
    private val community: Community,
) {

    suspend fun run() {
        viewModel.run {
            communityRepository.run {
                joinCommunity(community)
                refresh()
            }
        }
    }

}
