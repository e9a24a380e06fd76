package stories.creation

import app.flow.collectors.FlowCollectorAdapter
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryActivity

class ActivityEventCollector(
    private val activity: CreateStoryActivity
) {
    /**
     * Suspends for as long as error keeps emitting, passing each value to
     * CreateStoryActivity::onErrorMessage on the activity.
     */
    suspend fun handle() {
        activity.viewModel.error
            .collect(
                FlowCollectorAdapter(
                    activity,
                    CreateStoryActivity::onErrorMessage
                )::emit
            )
    }
}
