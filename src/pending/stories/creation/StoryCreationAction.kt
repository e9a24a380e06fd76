package stories.creation

import stories.creation.TargetAudienceOption as CommunityRepository
import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import kotlinx.coroutines.launch

/**
 * Handles story creation actions such as setting the target audience or publishing.
 */
class StoryCreationAction(val viewModel: CreateStoryViewModel, val code: Int) : Function0<Unit> {

    override fun invoke() {
        when (code) {
            // Codes 2 and 3 do the same thing; any code outside 0 to 3 publishes the story.
            0 -> viewModel.setTargetAudience(CommunityRepository.EVERYONE)
            1 -> {
                viewModel.viewModelScope.launch { ChannelUpdateAdapter(viewModel)() }
                // The previous load job is cancelled after the update coroutine is launched, not
                // before.
                viewModel.loadJob?.cancel()
            }
            2 -> viewModel.uploadSelectedMedia()
            3 -> viewModel.uploadSelectedMedia()
            else -> {
                viewModel.viewModelScope.launch { StoryPublishCoroutine(viewModel)() }
            }
        }
    }
}
