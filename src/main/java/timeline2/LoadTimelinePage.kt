package timeline2

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

/**
 * Clears the refreshing flag before loading and the loading flag after; if loading throws,
 * isLoading is left unchanged.
 */
suspend fun loadTimelinePage(model: TimelineViewModel) {
    model.isRefreshing.setValue(false)
    model.timelineInteractor.loadTimeline(model.senderId, settings = "", type = model.timelineKind)
    model.isLoading.setValue(false)

}
