/*
 * Sends a like or a dislike for a target, chosen by `isReply`, and hands any exception to the view
 * model's error handler instead of rethrowing it.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

suspend fun CommentsViewModel.submitComment(
    isReply: Boolean,
    targetType: TargetTypeEnum,
    targetId: String,
    text: String
) {
    try {
        if (isReply) {
            // The reaction is tracked only on the like path, and before the repository call, so it
            // is recorded even if the like then fails.
            mixpanelManager.trackReaction(targetId, targetType.value)
            likesRepository.like(targetType, targetId, text)

        } else {
            likesRepository.dislike(targetType, targetId, text)
        }

    } catch (e: Exception) {
        errorHandler.handle(e)
    }
}
