/*
 * Requests up to 100 channels ordered by updatedId ascending, starting from the watermark's
 * updatedId, or null without a watermark.
 */
package app.sync2

import af.ChannelSyncMarker

internal suspend fun ChannelsFetchCoroutine(repository: ChannelSyncRepository, syncWatermark: ChannelSyncMarker?): Any? {
    return repository.api.getChannels(
        null,
        100,
        "updatedId,ASC",
        true,
        syncWatermark?.updatedId,
        null
    )
}
