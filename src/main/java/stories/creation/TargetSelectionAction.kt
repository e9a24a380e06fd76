package stories.creation

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel

/**
 * The audience overview's "selected recipients" row (AppUtils.editorScreen; no file holds this, written from that
 * caller): the story goes to the chosen recipients, and with none chosen yet the audience selection opens
 * ([onNavigateToTargetSelection]).
 */
class TargetSelectionAction(
    private val onNavigateToTargetSelection: () -> Any?,
    private val viewModel: CreateStoryViewModel,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        viewModel.setTargetAudience(TargetAudienceOption.SELECTED_RECIPIENTS)
        if (viewModel.selectedChannels.isEmpty()) {
            onNavigateToTargetSelection()
        }
    }
}
