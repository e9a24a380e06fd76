/*
 * Opens a page only after fetching it succeeds on the API context. Only the response status
 * matters: a failure shows the no-permission toast, and exceptions go to the error handler.
 */
package app.actions2

import com.quaranix.hhla.engage.android.R
import app.stories.ui2.showToast
import kotlinx.coroutines.withContext

internal suspend fun checkPermissionAction(context: DeepLinkRouter, target: String) {
    try {
        val response = withContext(context.apiContext) {
            context.pageRepository.api.getPage(
                target,
                "*"
            )
        }
        if (response.isSuccessful) context.navigator.openPage(target)
        else context.context.showToast(R.string.shared_no_permission_subtitle)
    } catch (e: Exception) {
        context.errorHandler.handle(e)
    }
}
