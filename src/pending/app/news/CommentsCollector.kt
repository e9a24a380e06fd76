/*
 * Observes likes for one comment and enables each emitted button. collectLatest cancels handling
 * of an older emission when a newer one arrives, and collect stays suspended while the flow is
 * active.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import kotlinx.coroutines.flow.collectLatest

class CommentsCollector(
    private val viewModel: CommentsViewModel,
    private val response: CommentResponse
) {
    suspend fun collect() {
        viewModel.commentsInteractor
            .observeLikes(response.id)
            .collectLatest { button ->
                button.isEnabled = true
            }
    }
}
