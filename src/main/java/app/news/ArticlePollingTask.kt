/*
 * Polls like counts for one target once a minute for as long as the calling coroutine runs, and
 * reports each failure without ending the loop.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import kotlinx.coroutines.delay

public suspend fun ArticlePollingTask(
    viewModel: BlogArticleDetailsViewModel,
    targetType: TargetTypeEnum,
    targetId: String,
    id: String
) {
    while (true) {
        try {
            val updatedItems = hashMapOf(Pair(id, id));
            viewModel.likesRepository.loadLikeCounts(targetType, targetId, updatedItems);
        } catch (exception: Exception) {
            viewModel.viewModelErrorHandler.e(exception);
        }
        // Waits one minute after every attempt, whether it succeeded or failed.
        delay(60000L);
    }
}
