/*
 * Tracks which ids are mid-sync: AttachmentId messages add an id, FileId messages remove it, and
 * each change publishes a fresh snapshot set.
 */
package app.sync2

import kotlinx.coroutines.channels.ActorScope
import app.logging.Logger as Logger3

internal suspend fun ActorScope<IdBase>.ChannelSyncObserver(viewModel: ContactSyncCoordinator) {
  val iterator = this.channel.iterator()
  while (iterator.hasNext()) {
    val next = iterator.next()
    if (next is AttachmentId) {
      viewModel.pendingChannels.add(next.id)
      // Posts a copy, so observers don't share the mutable set being edited.
      viewModel.pendingChannelsLive.postValue(setOf(*viewModel.pendingChannels.toTypedArray()))
    } else if (next is FileId) {
      viewModel.pendingChannels.remove(next.id)
      viewModel.pendingChannelsLive.postValue(setOf(*viewModel.pendingChannels.toTypedArray()))
    }
    Logger3.log("Amount of channels being synced: ${viewModel.pendingChannels.size}")
  }
}
