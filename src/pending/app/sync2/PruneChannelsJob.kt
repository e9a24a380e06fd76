package app.sync2

import kotlinx.coroutines.delay

/**
 * Queues every id first, ignoring full-channel failures, then starts each sync one second apart.
 */
internal suspend fun PruneChannelsJob(coordinator: ContactSyncCoordinator, channelIds: List<String>) {
    channelIds.forEach { channelId ->
        coordinator.actorChannel.trySend(SpacingItemDecoration(channelId)).isSuccess
    }
    
    channelIds.forEach { channelUid ->
        coordinator.startChannelSync(channelUid)
        delay(1000L)
    }
}
