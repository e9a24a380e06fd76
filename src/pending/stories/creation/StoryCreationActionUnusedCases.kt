// The kinds of stories.creation.StoryCreationAction no file constructs (only kind 0 is built, by
// app.util.AppUtils); kept here verbatim, out of the build, beside the class.
package stories.creation

import androidx.lifecycle.viewModelScope
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import kotlinx.coroutines.launch

class StoryCreationActionUnusedCases(val viewModel: CreateStoryViewModel, val code: Int) : Function0<Unit> {

    override fun invoke() {
        when (code) {
            // Codes 2 and 3 do the same thing; any code outside 0 to 3 publishes the story.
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
