/*
 * A suspend block that fetches the community by id and discards the result. On success it clears
 * isLoading; on any exception it passes the error to the handler and asks the screen to finish.
 */
package app.communities.ui

import com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationTarget

class RemoveCommunityBlock(
    @JvmField
val model: CommunityDetailsViewModel,
    @JvmField
val communityId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model.communityRepository.fetchCommunity(communityId)
            model.isLoading.value = false
        } catch (e: Exception) {
            model.errorHandler.handle(e)
            model.navigateEvent.value = NavigationTarget.FINISH
        }
    }
}
