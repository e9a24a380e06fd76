package com.quaranix.messenger.android.feature.home.timeline

import androidx.lifecycle.viewModelScope
import app.database.converter.TimelineUIListItem
import app.image.JsonMapConverter
import app.model.Contact
import kotlinx.coroutines.launch

/**
 * The timeline pager's row mapping (the kind-0 branch of the merged timeline2.ActionLambda, kept in
 * ActionLambdaUnusedCases): the item's mentions from the stored contacts. Returns the same item.
 */
internal fun TimelineViewModel.toTimelineItem(uiItem: TimelineUIListItem): TimelineUIListItem {
    val timelineItem = uiItem.timelineItem
    val message = timelineItem.data?.message
    val sharedMessage = timelineItem.relevantShareResponse?.data?.message
    // Post and shared post are searched in one pass; a null side becomes "null", which holds no
    // mention.
    val mentionIds = JsonMapConverter.parseIds("$message $sharedMessage")
    // Unknown ids map to Contact.EMPTY, one entry per id, in order.
    uiItem.mentions = mentionIds.map { id -> contactRepository.findById(id) ?: Contact.EMPTY }
    // The branch's refreshItemStatus for posts and story posts stands in no file; it is not the
    // service's refreshItemState, the translate link's toggle (run on every mapping, it flipped each
    // post between its translation and its original with every change of the list).
    // Each listed item's like topic is subscribed once (on the main thread, which LiveData's observers need).
    viewModelScope.launch { onAddComment(uiItem) }
    return uiItem
}
