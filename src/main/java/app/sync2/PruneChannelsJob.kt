/*
 * Offers a SpacingItemDecoration for each channel id without suspending and ignores whether it was
 * accepted. It then starts a sync for each channel, one second apart.
 */
package app.sync2

import kotlinx.coroutines.delay
import app.sync2.AttachmentId as SpacingItemDecoration

internal suspend fun PruneChannelsJob(coordinator: ContactSyncCoordinator, channelIds: List<String>) {
    channelIds.forEach { channelId ->
        coordinator.messageChannel.trySend(SpacingItemDecoration(channelId)).isSuccess
    }
    
    channelIds.forEach { channelUid ->
        coordinator.startChannelSync(channelUid)
        delay(1000L)
    }
}
