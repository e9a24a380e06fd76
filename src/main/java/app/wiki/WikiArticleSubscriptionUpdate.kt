/*
 * Likes or unlikes one article depending on subscribe, and reports any failure to the view model's
 * error handler. Because it is a suspend function type taking a CoroutineScope, an instance can be
 * passed as the coroutine block itself; invoke ignores the scope.
 */
package app.wiki

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import kotlinx.coroutines.CoroutineScope

internal class WikiArticleSubscriptionUpdate(
    private val subscribe: Boolean,
    private val viewModel: WikiArticleViewModel,
    private val articleId: String,
    private val targetType: TargetTypeEnum,
    private val language: String
) : suspend (CoroutineScope) -> Unit {
    // Launched as the coroutine block itself (LikeClickListener).
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            if (subscribe) {
                // The tracking event is recorded before the like request, so if tracking throws,
                // the like is not sent.
                viewModel.mixpanelManager.trackLike(articleId, targetType.value)
                viewModel.likesRepository.like(targetType, articleId, language)
            } else {
                viewModel.likesRepository.dislike(targetType, articleId, language)
            }
        } catch (e: Exception) {
            // Errors are reported and not rethrown, so the caller cannot tell whether the change
            // succeeded.
            viewModel.errorHandler.e(e)
        }
    }
}
