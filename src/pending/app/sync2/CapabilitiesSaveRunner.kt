/*
 * Runs syncLoop for the target with a SecondDeferredAwaiter and a channel from saveResponseActor,
 * only while the target is syncing.
 */
package app.sync2

import kotlinx.coroutines.channels.SendChannel

private class CapabilitiesSaveRunner(private val target: SyncScope2, private val saveResponseActor: () -> SendChannel<Any>) {
    suspend operator fun invoke() {
        if (target.isSyncing()) syncLoop(
            target,
            SecondDeferredAwaiter(
                target,
            ),
            saveResponseActor(),
        )
    }
}
