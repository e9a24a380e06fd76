/*
 * A suspend block that leaves a community through the view model's repository, then either posts
 * the result as an error or, for a non-public community, asks the screen to finish.
 */
package app.communities.ui

import com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel
import com.quaranix.messenger.android.io.persistence.data.Community
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationTarget
import app.community.LoadState.REFRESH as CommunityActionFailed

class CheckCommunityBlock(
    @JvmField
    val model: CommunityDetailsViewModel,
    @JvmField
    val community: Community
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = model.communityRepository.leaveCommunity(community)
        // This compares against LoadState.REFRESH, imported as CommunityActionFailed; that value
        // is the only one sent to errorEvent.
        if (r == CommunityActionFailed) {
            model.errorEvent.value = r
        } else if (!community.isPublic) {
            model.navigateEvent.value =
                NavigationTarget.FINISH
        }
    }
}
