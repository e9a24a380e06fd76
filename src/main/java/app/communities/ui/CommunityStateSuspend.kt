/*
 * Runs leaveCommunity for the held community and posts its result to errorEvent only when it
 * equals LoadState.REFRESH; takeIf turns every other result into null, so let is skipped.
 */
package app.communities.ui

import app.community.LoadState
import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel
import com.quaranix.messenger.android.io.persistence.data.Community

class CommunityStateSuspend(
    private val viewModel: CommunitiesListViewModel,
    private val community: Community,
) {

    suspend fun run() {
        viewModel.run {
            communityRepository.run {
                leaveCommunity(community).takeIf { it == LoadState.REFRESH }
                    ?.let {
                        errorEvent.value = it
                    }
            }
        }
    }

}
