/*
 * Adds or removes a like on the item named by itemId and targetType through the view model's likes
 * repository, and routes any exception to the view model's error handler instead of rethrowing.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

internal suspend fun applyItemLink(
        addLike: Boolean,
        model: TimelineDetailsViewModel,
        itemId: String,
        targetType: TargetTypeEnum,
        parentId: String,
        token: String
) {
    try {
        if (addLike) {
            // Tracking runs before the repository call, so a reaction is recorded even if the like
            // request then throws.
            model.mixpanelManager.trackReaction(itemId, targetType.value)
            model.likesRepository.like(targetType, itemId, parentId)
        } else {
            model.likesRepository.dislike(targetType, itemId, parentId)
        }
    } catch (exception: Exception) {
        model.viewModelErrorHandler.handleError(exception)
    }
}
