package app.sync

import app.model.Message

/**
 * The message sync marker's update ids after a stored page (written from its caller,
 * BaseMessageSync.parseContent): the newest synced id rises to the page's newest; the oldest is
 * set by the first page and lowered only by a backward page with more to come. An empty page keeps
 * both.
 */
fun computeCursor(
    currentMinLastSyncedUpdatedId: Long,
    currentMaxLastSyncedUpdatedId: Long,
    messages: List<Message>,
    isBackward: Boolean,
): Pair<Long, Long> {
    if (messages.isEmpty()) return currentMinLastSyncedUpdatedId to currentMaxLastSyncedUpdatedId
    val oldest = messages.minOf { it.updatedId }
    val newest = messages.maxOf { it.updatedId }
    val min = when {
        currentMinLastSyncedUpdatedId == Long.MIN_VALUE -> oldest
        isBackward -> minOf(currentMinLastSyncedUpdatedId, oldest)
        else -> currentMinLastSyncedUpdatedId
    }
    return min to maxOf(currentMaxLastSyncedUpdatedId, newest)
}
