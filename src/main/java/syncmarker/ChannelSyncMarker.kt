package syncmarker

/**
 * The range of update ids synced so far for one kind of data (channels, contacts): [minId] is the
 * oldest, [maxId] the newest; Long.MIN_VALUE stands for a bound not reached yet.
 */
data class ChannelSyncMarker(val minId: Long, val maxId: Long)
