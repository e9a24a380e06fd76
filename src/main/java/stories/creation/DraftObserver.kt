/*
 * Collects the view model's draft flow into UpdateTranslationsState; collectLatest cancels
 * handling of an older draft once a newer one arrives.
 */
package stories.creation

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import kotlinx.coroutines.flow.collectLatest

class DraftObserver(
    private val viewModel: CreateStoryViewModel
) {
    suspend fun handle() {
        viewModel.draft.collectLatest(
            UpdateTranslationsState(viewModel, null) as suspend (CreateStoryUiModel) -> Unit
        )
    }
}
