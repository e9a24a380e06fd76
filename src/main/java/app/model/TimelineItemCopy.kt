package app.model

import com.quaranix.messenger.android.io.model.receive.TimelineItemType

/** A copy of this item with another [type] and every other field kept (the data class copy its Kotlin callers use). */
fun TimelineItem.copy(type: TimelineItemType): TimelineItem =
    TimelineItem.`copy$default`(this, null, null, null, null, type, 0L, null, null, null, null, 0x1FFFFFFF and 64.inv())
