package app.helpers

import app.model.Channel2

/**
 * The channel sync marker after a stored page: the sync id is the newest update id reached (where
 * a forward sync goes on from), the max sync id the oldest one reached by a backward page that
 * carried a to id (where a backward sync goes on from).
 */
object ChannelSyncMarkerHelper {

    fun calculateSyncIds(
        syncId: Long?,
        maxSyncId: Long?,
        channels: List<Channel2>,
        generatesMaxSyncId: Boolean
    ): Pair<Long, Long> {
        val ids = channels.map { it.updatedId }
        val newSyncId = listOfNotNull(syncId, ids.maxOrNull()).maxOrNull() ?: Long.MIN_VALUE
        val newMaxSyncId = if (generatesMaxSyncId) {
            ids.minOrNull() ?: maxSyncId ?: Long.MIN_VALUE
        } else {
            maxSyncId ?: ids.minOrNull() ?: Long.MIN_VALUE
        }
        return Pair(newSyncId, newMaxSyncId)
    }
}
