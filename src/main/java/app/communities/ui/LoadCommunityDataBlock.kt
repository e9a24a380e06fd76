/*
 * A suspend block that fetches a community by the view model's communityIdOrSlug and posts it into
 * the given live data. Any exception goes to the view model's error handler and leaves the live
 * data unchanged.
 */
package app.communities.ui

import androidx.lifecycle.MutableLiveData
import com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel
import com.quaranix.messenger.android.io.persistence.data.Community
import kotlinx.coroutines.CoroutineScope

class LoadCommunityDataBlock(
    @JvmField
val result: MutableLiveData<Community>,
    @JvmField
val model: CommunityDetailsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            result.value = model.communityRepository.fetchCommunity(
                communityIdOrSlug = model.communityIdOrSlug
            )
        } catch (e: Exception) {
            model.errorHandler.handle(e)
        }
    }
}
