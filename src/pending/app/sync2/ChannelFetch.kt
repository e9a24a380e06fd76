/*
 * Requests one page of up to 100 channels within an optional updatedId range, sorted as the sync
 * request specifies.
 */
package app.sync2

import app.network.ApiResponse

class ChannelFetch(
    private val service: ChannelSyncRepository,
    private val filter: SyncRequest,
    private val minUpdatedId: Long?,
    private val maxUpdatedId: Long?,
) {

    /**
     * The page is null, restrictions are ignored, and null bounds are passed through unchanged.
     */
    suspend fun run(): ApiResponse<Response<List<ChannelDto>>> = service.api.getChannels(
        null,
        DEFAULT_SYNC_PAGE_SIZE,
        filter.sort,
        true,
        minUpdatedId,
        maxUpdatedId
    )

    companion object {
        const val DEFAULT_SYNC_PAGE_SIZE = 100
    }
}
