/*
 * Fetches up to 100 channels in descending updatedId order, capped at the marker's ID when a
 * marker is given.
 */
package app.sync2

import app.network.ApiResponse
import app.sync.marker.ChannelSyncMarker

class ChannelListFetch(
    private val service: ChannelSyncRepository,
    private val filter: ChannelSyncMarker?
) {

    suspend fun run(): ApiResponse<Response<List<ChannelDto>>> = service.api.getChannels(
        page = null,
        pageSize = ChannelFetch.DEFAULT_SYNC_PAGE_SIZE,
        sort = "updatedId,DESC",
        ignoreRestrictions = true,
        minUpdatedId = null,
        maxUpdatedId = filter?.id
    )
}
