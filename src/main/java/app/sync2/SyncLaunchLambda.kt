/*
 * Runs owner.sync through retry(3), rethrowing cancellation and passing any other failure to the
 * owner's error handler.
 */
package app.sync2

import kotlinx.coroutines.CancellationException
import util.retry

class SyncLaunchLambda(val owner: SyncLauncher) {
    suspend operator fun invoke() {
        try {
            retry(3) { owner.sync() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            owner.errorHandler.handle(e)
        }
    }
}
