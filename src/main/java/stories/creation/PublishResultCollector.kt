package stories.creation

import app.community.Result
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects the story publish flow: any result marks the view model as having one (kind 12 of the
 * merged app.flow.collectors.FlowCollectorAdapter, which StoryPublishCoroutine builds, as a class
 * of its own).
 */
class PublishResultCollector(val viewModel: CreateStoryViewModel) : FlowCollector<Result> {

    override suspend fun emit(value: Result) {
        viewModel.hasResult.update { true }
    }
}
