package app.timeline.details

import app.image.JsonMapConverter
import app.model.Contact
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

/**
 * MergeItemsCoroutine's HTML step, written from its caller: the contacts mentioned in the item's
 * own message.
 */
suspend fun TimelineHtmlCoroutine(item: TimelineItemWithAttachment, viewModel: TimelineDetailsViewModel): List<Any?> =
    mentionedContacts(item.timelineItem.data?.message, viewModel)

/**
 * The contacts mentioned ("@slug") in [message], each the stored contact of that id or slug (the
 * contact sync keeps them); unknown ones become Contact.EMPTY, so the list keeps one entry per
 * mention, in order. A null message mentions no one.
 */
internal suspend fun mentionedContacts(message: String?, viewModel: TimelineDetailsViewModel): List<Any?> =
    JsonMapConverter.parseIds(message ?: "").map { id ->
        viewModel.contactRepository.contactDao.findByIdOrSlug(id) as Contact? ?: Contact.EMPTY
    }
