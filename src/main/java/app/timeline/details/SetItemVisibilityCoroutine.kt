/*
 * Toggles a bookmark on the given item through timelineInteractor, passing the visible flag as its
 * auto-subscribe setting.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import app.model.TimelineItem

suspend fun TimelineDetailsViewModel.SetItemVisibilityCoroutine(it: TimelineItem, visible: Boolean) {
    timelineInteractor.toggleBookmark(item = it, isAutoSubscribe = visible)
}
