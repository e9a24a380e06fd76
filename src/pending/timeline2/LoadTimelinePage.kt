package timeline2

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

suspend fun loadTimelinePage(model: TimelineViewModel) {
    // Refresh flag is cleared before loading; the loading flag only after the page load returns.
    model.isRefreshing.setValue(false)
    model.timelineInteractor.loadTimelinePage(model.senderId, model.timelineKind)
    model.isLoading.setValue(false)

}
