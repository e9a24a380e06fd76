/*
 * Resolves the contact named by a link on the API context. A missing contact shows the
 * no-permission toast; otherwise details open for the profile id taken from the link again.
 */
package app.actions2

import app.image.UrlUtils
import com.quaranix.hhla.engage.android.R
import app.stories.ui2.showToast
import kotlinx.coroutines.withContext

internal suspend fun openLinkAction(context: DeepLinkRouter, link: String) {
    val contact = withContext(context.apiContext) { resolveLinkAction(context, link) }
    when (contact) {
        null -> context.context.showToast(R.string.shared_no_permission_subtitle)
        else -> context.navigator.openContactDetailsSafely(UrlUtils.getProfileId(link))
    }
}
