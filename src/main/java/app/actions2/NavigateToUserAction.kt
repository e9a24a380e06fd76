/*
 * Looks up a contact by the text after the link's first '@' and opens that contact's details,
 * unless no contact is found or the user is already on that contact's timeline.
 */
package app.actions2

import app.news.FeedType
import com.quaranix.hhla.engage.android.R
import app.stories.ui2.showToast
import com.quaranix.messenger.android.io.network.exceptions.AlreadyOnRequestedScreenException
import kotlinx.coroutines.withContext

internal suspend fun navigateToUserAction(
    link: String,
    context: DeepLinkRouter,
    origin: String?,
    screen: FeedType?,
) {
    // Without an '@' the whole link is used; "@team" gives "team".
    val username = link.substringAfter('@')
    val contact = withContext(context.apiContext) { resolveTokenAction(context, username) }
    when (contact) {
        null -> context.context.showToast(R.string.shared_no_permission_subtitle)
        else -> when (contact.contactId) {
            // A null screen never matches USER_TIMELINE, so navigation proceeds.
            origin -> when (screen?.name) {
                FeedType.USER_TIMELINE.name -> context.errorHandler.handle(
                    AlreadyOnRequestedScreenException()
                )

                else -> context.navigator.openContactDetailsSafely(username)
            }

            else -> context.navigator.openContactDetailsSafely(username)
        }
    }
}
