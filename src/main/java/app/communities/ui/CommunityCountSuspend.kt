/*
 * Loads more communities of the current local type, passing how many are already stored locally,
 * so with 20 stored rows fetchCommunities receives 20 where the clear path passes 0.
 */
package app.communities.ui

import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel

class CommunityCountSuspend(
    private val viewModel: CommunitiesListViewModel,
) {

    suspend fun run() {
        viewModel.run {
            communityRepository.run {
                val count = communityDao.getCommunityCount(communityLocalType)
                fetchCommunities(count, communityLocalType)
            }
        }
    }

}
