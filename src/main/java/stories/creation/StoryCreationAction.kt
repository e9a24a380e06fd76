package stories.creation

import stories.creation.TargetAudienceOption as CommunityRepository
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel

/**
 * Handles story creation actions such as setting the target audience or publishing.
 */
class StoryCreationAction(val viewModel: CreateStoryViewModel, val code: Int) : Function0<Unit> {

    override fun invoke() {
        when (code) {
            0 -> viewModel.setTargetAudience(CommunityRepository.EVERYONE)
        }
    }
}
