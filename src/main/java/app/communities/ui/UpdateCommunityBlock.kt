/*
 * A suspend block that joins the given community through the view model's repository. Any
 * exception goes to the error handler instead of escaping the coroutine, and nothing is reported
 * on success.
 */
package app.communities.ui

import com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel
import com.quaranix.messenger.android.io.persistence.data.Community
import kotlinx.coroutines.CoroutineScope

class UpdateCommunityBlock(
    @JvmField
val model: CommunityDetailsViewModel,
    @JvmField
val community: Community
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model.communityRepository.joinCommunity(community)
        } catch (e: Exception) {
            model.errorHandler.handle(e)
        }
    }
}
