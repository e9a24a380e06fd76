/*
 * Repeatedly reloads like counts for one article through the view model's likes repository, with a
 * fixed pause between attempts.
 */
package app.wiki

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import kotlinx.coroutines.delay

internal class WikiArticleHeartbeat(
    private val viewModel: WikiArticleViewModel,
    private val targetType: TargetTypeEnum,
    private val articleId: String,
    private val language: String
) {
    // Reloads the like counts once a minute until the coroutine is cancelled.
    suspend fun run() {
        while (true) {
            try {
                viewModel.likesRepository.loadLikeCounts(targetType, articleId, hashMapOf(language to language))
            } catch (e: Exception) {
                viewModel.errorHandler.e(e)
            }

            // The wait also follows a failure, so retries keep the same spacing.
            delay(60_000)
        }
    }
}
