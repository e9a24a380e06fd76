/*
 * Sends a like, or removes one, for a target and passes any exception to the view model's error
 * handler instead of throwing it.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

public suspend fun LikeToggleTask(
    isLike: Boolean,
    viewModel: BlogArticleDetailsViewModel,
    targetId: String,
    targetType: TargetTypeEnum,
    id: String
) {
    try {
        if (isLike) {
            // Only likes are tracked. Tracking happens before the request, so it is recorded even
            // when the like fails.
            viewModel.mixpanelManager.trackReaction(targetId, targetType.value);
            viewModel.likesRepository.like(targetType, targetId, id);
        } else {
            viewModel.likesRepository.dislike(targetType, targetId, id);
        }
    } catch (exception: Exception) {
        viewModel.viewModelErrorHandler.e(exception);
    }
}
