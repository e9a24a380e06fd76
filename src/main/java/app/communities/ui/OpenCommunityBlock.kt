/*
 * A suspend block run from the list fragment's join callback; it ignores its scope and launches
 * CommunityStateSuspend for the community on the fragment's view model.
 */
package app.communities.ui

import com.quaranix.messenger.android.io.persistence.data.Community
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenCommunityBlock(
    @JvmField
val fragment: CommunitiesListFragment,
    @JvmField
val community: Community
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.viewModel
        model.launch { CommunityStateSuspend(model, community).run() }
    }
}
