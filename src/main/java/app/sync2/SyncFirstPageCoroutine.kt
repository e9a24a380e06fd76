/*
 * Starts a sync for a channel only when its stored marker equals the empty marker from
 * MarkerDefaults; otherwise it does nothing.
 */
package app.sync2

import timber.log.Timber
import app.di2.ChannelFactory as MarkerDefaults

internal suspend fun SyncFirstPageCoroutine(coordinator: ContactSyncCoordinator, channelId: String) {
    val loadedMarker = coordinator.messageDaoWrapper.findChannel(channelId)
    if (loadedMarker == MarkerDefaults.empty()) {
        Timber.d("Syncing first page of $channelId")
        coordinator.startChannelSync(channelId)
    }

}
