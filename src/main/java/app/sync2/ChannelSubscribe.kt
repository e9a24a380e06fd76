package app.sync2

import app.sync2.AttachmentId as SubscribeChannel

/**
 * Announces the subscription to a channel and then syncs its messages.
 */
internal class ChannelSubscribe(
    private val owner: ContactSyncCoordinator,
    private val channelId: String,
) {

    suspend fun subscribe() {
        // trySend does not suspend, so syncing starts even if the announcement could not be
        // queued.
        owner.messageChannel.trySend(SubscribeChannel(channelId))
        owner.syncMessages(
            channelId,
            owner.messagesSyncerFactory.forward(channelId),
        )
    }
}
