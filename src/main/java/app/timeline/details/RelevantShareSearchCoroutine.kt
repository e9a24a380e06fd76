package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

/**
 * MergeItemsCoroutine's share search step, written from its caller: the contacts mentioned in the
 * message of the post the item shares (as TimelineHtmlCoroutine finds them); an item that shares
 * nothing mentions no one.
 */
suspend fun RelevantShareSearchCoroutine(item: TimelineItemWithAttachment, viewModel: TimelineDetailsViewModel): List<Any?> =
    mentionedContacts(item.timelineItem.relevantShareResponse?.data?.message, viewModel)
