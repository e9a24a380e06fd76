/*
 * Starts the sync loop, feeding latest fetches to the save actor, and skips it entirely when
 * offline.
 */
package app.sync2

import app.model.Message
import kotlinx.coroutines.channels.SendChannel

suspend fun SyncScope2.saveResponseRunner(
  saveResponseActorRef: SendChannel<List<Message>>
) {
  if (!isConnected()) {
    return
  }
  syncLoop({ fetchLatest().await() }, saveResponseActorRef)
}
