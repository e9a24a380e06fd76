/*
 * Asks the wiki app view model's commentable repository to sync subscriptions for the given
 * targets; it must be called from a coroutine.
 */
package app.wiki

import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel
import app.news.SubscriptionTarget

class WikiAppLoader(private val viewModel: WikiAppViewModel, private val postId: List<SubscriptionTarget>) {
    suspend operator fun invoke() {
        with(viewModel) {
            commentableRepository.syncSubscriptions(postId)
        }
    }
}
