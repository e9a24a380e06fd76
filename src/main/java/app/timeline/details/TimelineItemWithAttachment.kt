package app.timeline.details

/** The stored item with its attachments, as the details coroutines of this package name it (MergeItemsCoroutine). */
typealias TimelineItemWithAttachment = app.model.TimelineItemWithAttachment
