package app.wiki

import com.quaranix.messenger.android.feature.apps.wikis.WikiAppViewModel
import v7.n4_2

/**
 * Runs the subscription sync for postId through the view model's commentable repository.
 */
class WikiAppLoader(private val viewModel: WikiAppViewModel, private val postId: n4_2<*>) {
    suspend operator fun invoke() {
        with(viewModel) {
            commentableRepository.syncSubscriptions(postId)
        }
    }
}
