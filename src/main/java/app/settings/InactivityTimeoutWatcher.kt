/*
 * Counts idle 50-second ticks after an initial 50-second wait; at 12 or more it posts false to
 * languageLiveData and cancels the given scope.
 */
package app.settings

import com.quaranix.messenger.android.feature.settings.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import app.logging.Logger as Logs

suspend fun ContentLanguageHolder.watchInactivity(targetAction: CoroutineScope) {
    delay(50000)
    while (true) {
        noInteractionCounter++
        Logs.logger.log("noInteractionCounter: $noInteractionCounter")
        // Twelve ticks of 50 000 ms make 600 000 ms, so the timeout fires about ten minutes after
        // the loop starts.
        if (noInteractionCounter >= 12) {
            Logs.logger.log("Timeout occurred")
            languageLiveData.postValue(false);
            // Cancel all child jobs
            targetAction.cancel("Timeout occurred",TimeoutException);
        }

        delay(50000)
    }
}
