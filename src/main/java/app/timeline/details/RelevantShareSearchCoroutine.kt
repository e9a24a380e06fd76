package app.timeline.details

import app.image.JsonMapConverter
import app.model.Contact
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

/**
 * MergeItemsCoroutine's share search step, written from its caller: the contacts mentioned
 * ("@slug") in the message of the post the item shares, looked up as TimelineHtmlCoroutine does;
 * an item that shares nothing mentions no one.
 */
suspend fun RelevantShareSearchCoroutine(item: TimelineItemWithAttachment, viewModel: TimelineDetailsViewModel): List<Any?> =
    JsonMapConverter.parseIds(item.timelineItem.relevantShareResponse?.data?.message ?: "").map { id ->
        viewModel.contactRepository.contactDao.findByIdOrSlug(id) as Contact? ?: Contact.EMPTY
    }
