package timeline2

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine block that deletes the given post through the view model's interactor
fun TimelineViewModel.deletePostBlock(timelineId: String): suspend CoroutineScope.() -> Unit = {
    timelineInteractor.deletePost(timelineId)
}
