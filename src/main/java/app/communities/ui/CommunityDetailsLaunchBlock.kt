/*
 * A suspend block that ignores its own scope and launches CheckCommunityBlock on the activity's
 * view model, so the leave step runs in that view model's launch.
 */
package app.communities.ui

import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.io.persistence.data.Community
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommunityDetailsLaunchBlock(
    @JvmField
    val activity: CommunityDetailsActivity,
    @JvmField
    val community: Community
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = activity.viewModel
        model.launch(block = CheckCommunityBlock(model, community))
    }
}
