/*
 * Reloads comment contents for one target, passing its type, sender (empty when null) and real id,
 * with `forceInit` set.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel

suspend fun CommentsViewModel.loadComments(target: SubscriptionTarget) {

    commentsInteractor.loadContents(
        target.getTargetType(),
        target.senderId.orEmpty(),
        listOf(target.getRealTargetId()),
        forceInit = true
    )

}
