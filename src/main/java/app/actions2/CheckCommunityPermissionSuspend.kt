/*
 * Returns the community fetched by id from the router's repository, or null when the repository
 * gives none.
 */
package app.actions2

import com.quaranix.messenger.android.io.persistence.data.Community

internal suspend fun checkCommunityPermission(viewModel: DeepLinkRouter, communityId: String): Community? {
    return viewModel.communityRepository.fetchCommunity(communityId)
}
