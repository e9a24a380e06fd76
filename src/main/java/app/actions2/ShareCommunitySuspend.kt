/*
 * Opens a shared community when it can be fetched and otherwise shows a no-permission toast. Any
 * exception goes to the router's error handler.
 */
package app.actions2

import com.quaranix.hhla.engage.android.R
import app.stories.ui2.showToast
import kotlinx.coroutines.withContext

internal suspend fun shareCommunity(viewModel: DeepLinkRouter, communityId: String) {
    try {
        // Only the fetch runs on the API context. Navigation and the toast run back on the
        // caller's context.
        val isCommunityAvailable = withContext(viewModel.apiContext) {
            checkCommunityPermission(viewModel, communityId)
        }
        if (isCommunityAvailable != null) {
            viewModel.navigator.openCommunity(communityId)
        } else {
            viewModel.context.showToast(R.string.shared_no_permission_subtitle)
        }
    } catch (e: Exception) {
        viewModel.errorHandler.handle(e)
    }
}
