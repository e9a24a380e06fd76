/*
 * For each signal on the actor channel, runs contact sync and chat sync concurrently in the
 * owner's scope and waits for both before taking the next signal.
 */
package app.sync2

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ActorScope
import java.util.concurrent.CancellationException

internal class PreviewItemActor(private val owner: ContactSyncCoordinator) {
    suspend operator fun invoke(actorScope: ActorScope<Unit>) {
        try {
            for (ignored in actorScope.channel) {
                awaitAll(
                    owner.async { owner.syncContacts() },
                    owner.async { owner.syncAllChatsForLoggedInUser() },
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // A failure in either sync ends the loop.
            owner.errorHandler.handle(t)
        } finally {
            // Clears syncChannel on every exit, cancellation included.
            owner.syncChannel = null
        }
    }
}
