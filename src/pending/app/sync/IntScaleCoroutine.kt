/*
 * Snaps the host's list to item count at offset zero, inside a Default-priority scroll.
 */
package app.sync

import scroll.ScrollHandle
import scrolling.ScrollPriority

internal suspend fun intScaleCoroutine(host: ScrollHandle, count: Int) {
    val state = host.listState
    state.scroll(ScrollPriority.Default) { state.snapToItem(count, 0) }
}
