/*
 * Marks a stored timeline item as showing its translation. It loads the item by id, copies it with
 * isTranslationDisplayed set to true, and inserts the copy back. A missing item does nothing.
 */
package timeline2

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

internal suspend fun showTranslationAction(
    viewModel: TimelineViewModel,
    id: String
) {
    val timelineItemWithAttachement =
        viewModel.timelineRepository.loadTimelineItem(id)
    timelineItemWithAttachement?.timelineItem?.copy(
        isTranslationDisplayed = true
    )?.let { viewModel.timelineRepository.insertTimelineItem(it) }
}
