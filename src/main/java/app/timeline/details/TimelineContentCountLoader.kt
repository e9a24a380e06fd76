/*
 * Asks the comments interactor for the content count of one timeline item and writes the matching
 * total back to the timeline repository; any exception goes to the view model's error handler.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import app.model.TimelineItem
import com.quaranix.messenger.android.io.model.receive.ContentResponse

internal suspend fun loadContentCount(viewModel: TimelineDetailsViewModel, timelineItem: TimelineItem) {
    try {
        var relatedItemId = ""
        var targetType = TargetTypeEnum.TIMELINE_ITEM
        // Blog and wiki items are counted against their article id, which is empty when no article
        // is present; every other item type uses its own id.
        when (timelineItem.itemType) {
            TimelineItemType.BLOG -> {
                relatedItemId = timelineItem.data?.article?.id.orEmpty()
                targetType = TargetTypeEnum.BLOG_ARTICLE
            }
            TimelineItemType.WIKI -> {
                relatedItemId = timelineItem.data?.article?.id.orEmpty()
                targetType = TargetTypeEnum.WIKI_ARTICLE
            }
            else -> {
                relatedItemId = timelineItem.id
                targetType = TargetTypeEnum.TIMELINE_ITEM
            }
        }
        val contentResponse = viewModel.commentsInteractor.loadContents(
            targetType,
            viewModel.sharedPrefsStorage.getUserId(),
            listOf(relatedItemId)
        )
        (contentResponse.body() as Map<String, ContentResponse<*>>?)?.forEach { (key, value) ->
            if (key == relatedItemId) {
                // Only the entry keyed by the requested id is stored, so any other keys in the
                // response map are ignored; a null body stores nothing.
                viewModel.timelineRepository.updateTimelineItemIntValue(value.totalElements, relatedItemId)
            }
        }
    } catch (e: Exception) {
        viewModel.viewModelErrorHandler.handleError(e)
    }
}
