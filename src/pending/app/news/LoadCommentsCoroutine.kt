package app.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel

/**
 * Loads the index only, for the single real target id.
 */
suspend fun CommentsViewModel.loadComments(target: SubscriptionTarget) {

    commentsInteractor.loadContents(
        target.targetType,
        target.senderId.orEmpty(),
        listOf(target.realTargetId),
        indexOnly = true
    )

}
