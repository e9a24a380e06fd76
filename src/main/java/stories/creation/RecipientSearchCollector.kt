/*
 * Searches recipients of one type through the story repository with the given term and limit, and
 * hands each emitted result to MapRecipientsToAudience.
 */
package stories.creation

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import com.quaranix.messenger.android.io.persistence.data.RecipientType
import app.content.TargetAudienceSearchFlow
import kotlinx.coroutines.flow.collectLatest

class RecipientSearchCollector(
    private val viewModel: CreateStoryViewModel,
    private val searchTerm: String,
    private val type: RecipientType,
    private val limit: Int
) {
    suspend fun handle() {
        TargetAudienceSearchFlow(
            type,
            viewModel.storyRepository,
            limit, searchTerm
        ).asFlow().collectLatest {
            // collectLatest cancels the work for an older result once a newer one is emitted.
            MapRecipientsToAudience(viewModel, null).invoke(it, null)
        }
    }
}
